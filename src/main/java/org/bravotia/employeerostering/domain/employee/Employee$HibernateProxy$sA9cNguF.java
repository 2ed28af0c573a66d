/*
 * A subclass of Employee in which every public getter and setter, plus equals, hashCode, toString,
 * clone, writeReplace and getHibernateLazyInitializer, skips the inherited body. Each of these
 * methods makes one call to ProxyConfiguration.InterceptorDispatcher.intercept. That call passes
 * the receiver, a reflected Method, the arguments in an array, a default value and the current
 * interceptor. The static initializer resolves every Method once, when the class is initialized,
 * and calls then reuse them. The interceptor is the only per-instance state. It is installed
 * through $$_hibernate_set_interceptor after a constructor has run, and until then each call hands
 * the dispatcher a null interceptor.
 */
package org.bravotia.employeerostering.domain.employee;

import java.lang.reflect.Method;
import java.util.Set;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.bravotia.employeerostering.domain.common.ProxyConfiguration;
import org.bravotia.employeerostering.domain.common.AbstractPersistable;
import org.bravotia.employeerostering.domain.contract.Contract;
import org.bravotia.employeerostering.domain.skill.Skill;

// Lazy-loading proxy: every call is routed through the interceptor that Hibernate installs.
public class Employee$HibernateProxy$sA9cNguF extends Employee implements HibernateProxy, ProxyConfiguration {

    /**
     * Only $$_hibernate_set_interceptor assigns this field, and each overridden method reads it at
     * call time, so installing a new interceptor redirects all later calls without rebuilding the
     * proxy.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * These shared handles tell the dispatcher which method was called; they are looked up once in
     * the static block and reused by every instance and every call.
     */
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method getIdMethod;
    private static final Method equalsMethod;
    private static final Method getVersionMethod;
    private static final Method cloneMethod;
    private static final Method setContractMethod;
    private static final Method setNameMethod;
    private static final Method getContractMethod;
    private static final Method setColorMethod;
    private static final Method hashCodeMethod;
    private static final Method setSkillProficiencySetMethod;
    private static final Method setVersionMethod;
    private static final Method setShortIdMethod;
    private static final Method getSkillProficiencySetMethod;
    private static final Method getNameMethod;
    private static final Method getTenantIdMethod;
    private static final Method setTenantIdMethod;
    private static final Method getColorMethod;
    private static final Method getShortIdMethod;
    private static final Method writeReplaceMethod;
    private static final Method setIdMethod;
    private static final Method toStringMethod;

    static {
        // Any lookup that fails, for example with NoSuchMethodException after a signature changes
        // in Employee or AbstractPersistable, lands in the catch; because the thrown value is not
        // an Error, the JVM wraps it in ExceptionInInitializerError and the class cannot be used.
        try {
            getHibernateLazyInitializerMethod = HibernateProxy.class
                    .getMethod("getHibernateLazyInitializer");
            // Identity, version and tenant accessors are resolved against AbstractPersistable,
            // while equals, hashCode and toString below are resolved against Employee.
            getIdMethod = AbstractPersistable.class.getMethod("getId");
            equalsMethod = Employee.class.getMethod("equals", Object.class);
            getVersionMethod = AbstractPersistable.class.getMethod("getVersion");
            // clone is protected on Object, so getMethod, which only returns public methods, would
            // not find it; getDeclaredMethod returns it whatever its access.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            setContractMethod = Employee.class.getMethod("setContract", Contract.class);
            setNameMethod = Employee.class.getMethod("setName", String.class);
            getContractMethod = Employee.class.getMethod("getContract");
            setColorMethod = Employee.class.getMethod("setColor", String.class);
            hashCodeMethod = Employee.class.getMethod("hashCode");
            // Reflection sees erased parameter types, so the Set<Skill> parameter is matched with
            // the raw Set.class.
            setSkillProficiencySetMethod = Employee.class.getMethod("setSkillProficiencySet",
                    Set.class);
            setVersionMethod = AbstractPersistable.class.getMethod("setVersion", Long.class);
            setShortIdMethod = Employee.class.getMethod("setShortId", String.class);
            getSkillProficiencySetMethod = Employee.class.getMethod("getSkillProficiencySet");
            getNameMethod = Employee.class.getMethod("getName");
            getTenantIdMethod = AbstractPersistable.class.getMethod("getTenantId");
            setTenantIdMethod = AbstractPersistable.class.getMethod("setTenantId", Integer.class);
            getColorMethod = Employee.class.getMethod("getColor");
            getShortIdMethod = Employee.class.getMethod("getShortId");
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            setIdMethod = AbstractPersistable.class.getMethod("setId", Long.class);
            toStringMethod = Employee.class.getMethod("toString");
        } catch (Throwable e) {
            // Writing throw before the call tells the compiler this path cannot complete normally,
            // which the static final fields need in order to count as definitely assigned.
            throw rethrow(e);
        }
    }

    /**
     * This goes through the dispatcher like the other methods rather than calling super.clone, so
     * whatever the dispatcher returns is the result.
     */
    @Override
    protected Object clone() throws CloneNotSupportedException {
        return ProxyConfiguration.InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], null,
                this.$$_hibernate_interceptor);
    }

    /**
     * Getters pass an empty argument array and a null default, then cast the result to the
     * declared type, so a value of another type from the dispatcher fails here with
     * ClassCastException.
     */
    public Long getVersion() {
        return (Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, getVersionMethod, new Object[0], null,
                this.$$_hibernate_interceptor);
    }

    public Long getId() {
        return (Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, getIdMethod, new Object[0], null,
                this.$$_hibernate_interceptor);
    }

    public Integer getTenantId() {
        return (Integer) ProxyConfiguration.InterceptorDispatcher.intercept(this, getTenantIdMethod, new Object[0],
                null, this.$$_hibernate_interceptor);
    }

    /**
     * Setters wrap their single argument in a one-element array and discard the dispatcher's
     * return value.
     */
    public void setTenantId(Integer tenantId) {
        ProxyConfiguration.InterceptorDispatcher.intercept(this, setTenantIdMethod, new Object[] { tenantId }, null,
                this.$$_hibernate_interceptor);
    }

    public void setVersion(Long version) {
        ProxyConfiguration.InterceptorDispatcher.intercept(this, setVersionMethod, new Object[] { version }, null,
                this.$$_hibernate_interceptor);
    }

    public void setId(Long id) {
        ProxyConfiguration.InterceptorDispatcher.intercept(this, setIdMethod, new Object[] { id }, null,
                this.$$_hibernate_interceptor);
    }

    /**
     * The default false matches the primitive boolean return type, and the cast unboxes the
     * Boolean the dispatcher returns.
     */
    @Override
    public boolean equals(Object object) {
        return (boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, equalsMethod, new Object[] { object },
                false, this.$$_hibernate_interceptor);
    }

    @Override
    public String toString() {
        return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], null,
                this.$$_hibernate_interceptor);
    }

    @Override
    public int hashCode() {
        // The default 0 matches the primitive int return type; if the dispatcher returns the
        // Integer 42, the cast unboxes it to 42.
        return (int) ProxyConfiguration.InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0,
                this.$$_hibernate_interceptor);
    }

    public String getName() {
        return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getNameMethod, new Object[0], null,
                this.$$_hibernate_interceptor);
    }

    public void setName(String name) {
        ProxyConfiguration.InterceptorDispatcher.intercept(this, setNameMethod, new Object[] { name }, null,
                this.$$_hibernate_interceptor);
    }

    public String getColor() {
        return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getColorMethod, new Object[0], null,
                this.$$_hibernate_interceptor);
    }

    public void setSkillProficiencySet(Set<Skill> skillProficiencySet) {
        ProxyConfiguration.InterceptorDispatcher.intercept(this, setSkillProficiencySetMethod,
                new Object[] { skillProficiencySet }, null, this.$$_hibernate_interceptor);
    }

    public void setContract(Contract contract) {
        ProxyConfiguration.InterceptorDispatcher.intercept(this, setContractMethod, new Object[] { contract }, null,
                this.$$_hibernate_interceptor);
    }

    public String getShortId() {
        return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getShortIdMethod, new Object[0], null,
                this.$$_hibernate_interceptor);
    }

    public void setShortId(String shortId) {
        ProxyConfiguration.InterceptorDispatcher.intercept(this, setShortIdMethod, new Object[] { shortId }, null,
                this.$$_hibernate_interceptor);
    }

    public Contract getContract() {
        return (Contract) ProxyConfiguration.InterceptorDispatcher.intercept(this, getContractMethod, new Object[0],
                null, this.$$_hibernate_interceptor);
    }

    public Set<Skill> getSkillProficiencySet() {
        // At run time the cast is checked only against Set, so elements of another type would fail
        // later, where they are read as Skill.
        return (Set<Skill>) ProxyConfiguration.InterceptorDispatcher.intercept(this, getSkillProficiencySetMethod,
                new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setColor(String color) {
        ProxyConfiguration.InterceptorDispatcher.intercept(this, setColorMethod, new Object[] { color }, null,
                this.$$_hibernate_interceptor);
    }

    /**
     * The returned object comes from the dispatcher, not from the proxy or its inherited state.
     */
    public Object writeReplace() {
        return ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], null,
                this.$$_hibernate_interceptor);
    }

    /**
     * The proxy stores no LazyInitializer of its own; this accessor also asks the dispatcher.
     */
    public LazyInitializer getHibernateLazyInitializer() {
        return (LazyInitializer) ProxyConfiguration.InterceptorDispatcher.intercept(this,
                getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * This installs the interceptor that every later call passes to the dispatcher; before it
     * runs, the field is null.
     */
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        this.$$_hibernate_interceptor = interceptor;
    }

    /**
     * The constructors only forward to Employee, so the values given here fill the inherited
     * fields, which the overridden accessors above never read directly.
     */
    public Employee$HibernateProxy$sA9cNguF(Integer tenantId, String name, Contract contract, Set<Skill> skillProficiencySet, String color, String shortId) {
        super(tenantId, name, contract, skillProficiencySet, color, shortId);
    }

    public Employee$HibernateProxy$sA9cNguF(Integer tenantId, String name, Contract contract, Set<Skill> skillProficiencySet) {
        super(tenantId, name, contract, skillProficiencySet);
    }

    public Employee$HibernateProxy$sA9cNguF() {
        super();
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // At the call site T is inferred as RuntimeException and the cast is erased, so the
        // original throwable propagates unchanged; the declared RuntimeException return value is
        // never produced.
        throw (T) throwable;
    }
}
