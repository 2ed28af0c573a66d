/*
 * A subclass of EmployeeAvailability that overrides every public accessor and query, including
 * getDuration, isValid, inTimeZone, equals, hashCode, toString, clone, writeReplace and
 * getHibernateLazyInitializer. Each override runs no superclass logic and instead calls
 * ProxyConfiguration.InterceptorDispatcher.intercept with the receiver, a reflected Method, an
 * argument array, a default value and the interceptor field. The Method handles are resolved once
 * in the static initializer, and a failed lookup stops class initialization. The interceptor is
 * set per instance through $$_hibernate_set_interceptor after construction. Constructors just
 * forward to the superclass.
 */
package org.bravotia.employeerostering.domain.employee;

import java.lang.reflect.Method;
import java.time.Duration;
import java.time.OffsetDateTime;
import java.time.ZoneId;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.bravotia.employeerostering.domain.common.ProxyConfiguration;
import org.bravotia.employeerostering.domain.common.AbstractPersistable;
import org.bravotia.employeerostering.domain.employee.view.EmployeeAvailabilityView;

// Lazy-loading proxy: every call is routed through the interceptor that Hibernate installs.
public class EmployeeAvailability$HibernateProxy$Rx2KhiBT
extends EmployeeAvailability
implements HibernateProxy,
ProxyConfiguration {
    /**
     * Only $$_hibernate_set_interceptor writes this field, and it is read at each call, so
     * swapping the interceptor affects every later call on this instance.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * Static handles are shared by all instances, so the dispatcher receives the same Method
     * object for every call to a given method.
     */
    private static final Method hashCodeMethod;
    private static final Method getDurationMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method getIdMethod;
    private static final Method setStartDateTimeMethod;
    private static final Method getStartDateTimeMethod;
    private static final Method getVersionMethod;
    private static final Method cloneMethod;
    private static final Method setStateMethod;
    private static final Method inTimeZoneMethod;
    private static final Method getEmployeeMethod;
    private static final Method toStringMethod;
    private static final Method isValidMethod;
    private static final Method getStateMethod;
    private static final Method setEmployeeMethod;
    private static final Method getEndDateTimeMethod;
    private static final Method setVersionMethod;
    private static final Method equalsMethod;
    private static final Method getTenantIdMethod;
    private static final Method setTenantIdMethod;
    private static final Method writeReplaceMethod;
    private static final Method setEndDateTimeMethod;
    private static final Method setIdMethod;

    static {
        // A missing method here, such as a renamed getter in EmployeeAvailability or
        // AbstractPersistable, throws NoSuchMethodException; the catch passes it through rethrow,
        // and the JVM wraps it in ExceptionInInitializerError.
        try {
            // Unlike the Employee proxy's, hashCode and equals are resolved against
            // AbstractPersistable here, so the dispatcher receives AbstractPersistable's Method
            // objects for them.
            hashCodeMethod = AbstractPersistable.class.getMethod("hashCode", new Class[0]);
            getDurationMethod = EmployeeAvailability.class.getMethod("getDuration", new Class[0]);
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer", new Class[0]);
            getIdMethod = AbstractPersistable.class.getMethod("getId", new Class[0]);
            setStartDateTimeMethod = EmployeeAvailability.class.getMethod("setStartDateTime", OffsetDateTime.class);
            getStartDateTimeMethod = EmployeeAvailability.class.getMethod("getStartDateTime", new Class[0]);
            getVersionMethod = AbstractPersistable.class.getMethod("getVersion", new Class[0]);
            // getMethod skips non-public methods, so the protected Object.clone has to be found
            // with getDeclaredMethod.
            cloneMethod = Object.class.getDeclaredMethod("clone", new Class[0]);
            setStateMethod = EmployeeAvailability.class.getMethod("setState", EmployeeAvailabilityState.class);
            // inTimeZone takes a parameter, so its parameter type ZoneId must be given for
            // getMethod to select it.
            inTimeZoneMethod = EmployeeAvailability.class.getMethod("inTimeZone", ZoneId.class);
            getEmployeeMethod = EmployeeAvailability.class.getMethod("getEmployee", new Class[0]);
            toStringMethod = EmployeeAvailability.class.getMethod("toString", new Class[0]);
            isValidMethod = EmployeeAvailability.class.getMethod("isValid", new Class[0]);
            getStateMethod = EmployeeAvailability.class.getMethod("getState", new Class[0]);
            setEmployeeMethod = EmployeeAvailability.class.getMethod("setEmployee", Employee.class);
            getEndDateTimeMethod = EmployeeAvailability.class.getMethod("getEndDateTime", new Class[0]);
            setVersionMethod = AbstractPersistable.class.getMethod("setVersion", Long.class);
            equalsMethod = AbstractPersistable.class.getMethod("equals", Object.class);
            getTenantIdMethod = AbstractPersistable.class.getMethod("getTenantId", new Class[0]);
            setTenantIdMethod = AbstractPersistable.class.getMethod("setTenantId", Integer.class);
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace", new Class[0]);
            setEndDateTimeMethod = EmployeeAvailability.class.getMethod("setEndDateTime", OffsetDateTime.class);
            setIdMethod = AbstractPersistable.class.getMethod("setId", Long.class);
        }
        catch (Throwable e) {
            // The throw keyword makes the catch path end abruptly, so the compiler accepts every
            // static final field as definitely assigned after the block.
            throw rethrow(e);
        }
    }

    /**
     * This dispatches rather than calling super.clone, so the clone is whatever the dispatcher
     * returns.
     */
    @Override
    protected Object clone() throws CloneNotSupportedException {
        return ProxyConfiguration.InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public Long getVersion() {
        return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, getVersionMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public boolean equals(Object object) {
        // The default false is for the primitive boolean return type; the Boolean cast followed by
        // auto-unboxing produces that primitive.
        return (Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, equalsMethod, new Object[]{object}, false, this.$$_hibernate_interceptor);
    }

    @Override
    public int hashCode() {
        // The default 0 is for the primitive int return type; a returned Integer 7 is cast and
        // then unboxed to 7.
        return (Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor);
    }

    public Long getId() {
        return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, getIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public Integer getTenantId() {
        return (Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, getTenantIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setTenantId(Integer tenantId) {
        // Like the other setters, this wraps its one argument in an array and ignores what the
        // dispatcher returns.
        ProxyConfiguration.InterceptorDispatcher.intercept(this, setTenantIdMethod, new Object[]{tenantId}, null, this.$$_hibernate_interceptor);
    }

    public void setVersion(Long version) {
        ProxyConfiguration.InterceptorDispatcher.intercept(this, setVersionMethod, new Object[]{version}, null, this.$$_hibernate_interceptor);
    }

    public void setId(Long id) {
        ProxyConfiguration.InterceptorDispatcher.intercept(this, setIdMethod, new Object[]{id}, null, this.$$_hibernate_interceptor);
    }

    public void setState(EmployeeAvailabilityState state) {
        ProxyConfiguration.InterceptorDispatcher.intercept(this, setStateMethod, new Object[]{state}, null, this.$$_hibernate_interceptor);
    }

    public boolean isValid() {
        // isValid also returns a primitive boolean, so it passes false as the default, like
        // equals.
        return (Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, isValidMethod, new Object[0], false, this.$$_hibernate_interceptor);
    }

    /**
     * The duration is not computed in the proxy; it comes back from the dispatcher and is cast to
     * Duration.
     */
    public Duration getDuration() {
        return (Duration)ProxyConfiguration.InterceptorDispatcher.intercept(this, getDurationMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public String toString() {
        return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public EmployeeAvailabilityState getState() {
        return (EmployeeAvailabilityState)ProxyConfiguration.InterceptorDispatcher.intercept(this, getStateMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setStartDateTime(OffsetDateTime startDateTime) {
        ProxyConfiguration.InterceptorDispatcher.intercept(this, setStartDateTimeMethod, new Object[]{startDateTime}, null, this.$$_hibernate_interceptor);
    }

    public void setEndDateTime(OffsetDateTime endDateTime) {
        ProxyConfiguration.InterceptorDispatcher.intercept(this, setEndDateTimeMethod, new Object[]{endDateTime}, null, this.$$_hibernate_interceptor);
    }

    public void setEmployee(Employee employee) {
        ProxyConfiguration.InterceptorDispatcher.intercept(this, setEmployeeMethod, new Object[]{employee}, null, this.$$_hibernate_interceptor);
    }

    /**
     * The zone travels as the single argument, and the EmployeeAvailability that comes back is
     * whatever the dispatcher produced, not necessarily this proxy.
     */
    public EmployeeAvailability inTimeZone(ZoneId dateTimeZone) {
        return (EmployeeAvailability)ProxyConfiguration.InterceptorDispatcher.intercept(this, inTimeZoneMethod, new Object[]{dateTimeZone}, null, this.$$_hibernate_interceptor);
    }

    public Employee getEmployee() {
        return (Employee)ProxyConfiguration.InterceptorDispatcher.intercept(this, getEmployeeMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public OffsetDateTime getStartDateTime() {
        return (OffsetDateTime)ProxyConfiguration.InterceptorDispatcher.intercept(this, getStartDateTimeMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public OffsetDateTime getEndDateTime() {
        return (OffsetDateTime)ProxyConfiguration.InterceptorDispatcher.intercept(this, getEndDateTimeMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public Object writeReplace() {
        return ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public LazyInitializer getHibernateLazyInitializer() {
        // Even the lazy initializer is fetched through the dispatcher; no field of this class
        // holds one.
        return (LazyInitializer)ProxyConfiguration.InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        // Until this runs, the field is null and every override hands the dispatcher a null
        // interceptor.
        this.$$_hibernate_interceptor = interceptor;
    }

    /**
     * With no explicit call, the implicit super() runs EmployeeAvailability's no-argument
     * constructor.
     */
    public EmployeeAvailability$HibernateProxy$Rx2KhiBT() {
    }

    /**
     * This forwards the view, zone and employee to the superclass constructor, which fills the
     * inherited fields that the overrides above do not read.
     */
    public EmployeeAvailability$HibernateProxy$Rx2KhiBT(ZoneId timeZone, EmployeeAvailabilityView employeeAvailabilityView, Employee employee) {
        super(timeZone, employeeAvailabilityView, employee);
    }

    public EmployeeAvailability$HibernateProxy$Rx2KhiBT(Integer tenantId, Employee employee, OffsetDateTime startDateTime, OffsetDateTime endDateTime) {
        super(tenantId, employee, startDateTime, endDateTime);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // T becomes RuntimeException at the call site and the erased cast does nothing, so the
        // caught throwable, checked or not, is thrown as is.
        throw (T) throwable;
    }
}
