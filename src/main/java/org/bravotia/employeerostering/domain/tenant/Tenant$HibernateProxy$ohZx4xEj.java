/*
 * Stands in for a Tenant entity as a Hibernate proxy. Every overridden Tenant accessor, as well as
 * equals, hashCode, toString, clone and the two HibernateProxy methods, skips the Tenant body.
 * Each one instead hands a cached Method handle, its arguments and a fallback value to
 * ProxyConfiguration.InterceptorDispatcher.intercept, along with the current interceptor. The
 * handles are resolved once when the class initialises, and the interceptor is attached separately
 * through $$_hibernate_set_interceptor after construction.
 */
package org.bravotia.employeerostering.domain.tenant;

import java.lang.reflect.Method;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.bravotia.employeerostering.domain.common.ProxyConfiguration;

public class Tenant$HibernateProxy$ohZx4xEj extends Tenant implements HibernateProxy, ProxyConfiguration {
    /**
     * Starts null after either constructor, and only $$_hibernate_set_interceptor assigns it. Each
     * intercepted method reads it at call time, so a call made before that setter passes null to
     * the dispatcher.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * Shared by all instances: each handle is looked up once in the static initialiser and then
     * passed as the identity of the intercepted call.
     */
    private static final Method setVersionMethod;
    private static final Method getNameMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method hashCodeMethod;
    private static final Method getIdMethod;
    private static final Method equalsMethod;
    private static final Method getVersionMethod;
    private static final Method setNameMethod;
    private static final Method writeReplaceMethod;
    private static final Method cloneMethod;
    private static final Method toStringMethod;
    private static final Method setIdMethod;

    protected Object clone() throws CloneNotSupportedException {
        return ProxyConfiguration.InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public Long getVersion() {
        return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, getVersionMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public boolean equals(Object other) {
        // equals and hashCode are the only calls with a non-null fourth argument, and both return
        // primitives, so the boxed result is cast and unboxed here.
        return (Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, equalsMethod, new Object[]{other}, Boolean.FALSE, this.$$_hibernate_interceptor);
    }

    public String toString() {
        return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public int hashCode() {
        return (Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], Integer.valueOf(0), this.$$_hibernate_interceptor);
    }

    public String getName() {
        return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getNameMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setName(String name) {
        ProxyConfiguration.InterceptorDispatcher.intercept(this, setNameMethod, new Object[]{name}, null, this.$$_hibernate_interceptor);
    }

    public Integer getId() {
        return (Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, getIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setVersion(Long version) {
        ProxyConfiguration.InterceptorDispatcher.intercept(this, setVersionMethod, new Object[]{version}, null, this.$$_hibernate_interceptor);
    }

    public void setId(Integer id) {
        ProxyConfiguration.InterceptorDispatcher.intercept(this, setIdMethod, new Object[]{id}, null, this.$$_hibernate_interceptor);
    }

    public Object writeReplace() {
        // writeReplace and getHibernateLazyInitializer are routed through the dispatcher too,
        // under handles taken from HibernateProxy rather than Tenant.
        return ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public LazyInitializer getHibernateLazyInitializer() {
        return (LazyInitializer)ProxyConfiguration.InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        // Plain assignment with no synchronisation or null check; a later call replaces the
        // earlier interceptor.
        this.$$_hibernate_interceptor = interceptor;
    }

    public Tenant$HibernateProxy$ohZx4xEj() {
    }

    public Tenant$HibernateProxy$ohZx4xEj(String name) {
        // Neither constructor touches the interceptor field; this one only forwards the name to
        // the Tenant constructor.
        super(name);
    }

    static {
        // If any lookup fails, the original exception escapes the static initialiser, so the class
        // fails to initialise and cannot be used.
        try {
            setVersionMethod = Tenant.class.getMethod("setVersion", Long.class);
            getNameMethod = Tenant.class.getMethod("getName");
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            hashCodeMethod = Tenant.class.getMethod("hashCode");
            getIdMethod = Tenant.class.getMethod("getId");
            equalsMethod = Tenant.class.getMethod("equals", Object.class);
            getVersionMethod = Tenant.class.getMethod("getVersion");
            setNameMethod = Tenant.class.getMethod("setName", String.class);
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            // clone is protected on Object, and getMethod finds only public methods, so this
            // handle needs getDeclaredMethod instead.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            toStringMethod = Tenant.class.getMethod("toString");
            setIdMethod = Tenant.class.getMethod("setId", Integer.class);
        } catch (Throwable thrown) {
            // Writing throw in front of the call lets the compiler see the block end abruptly, so
            // every final handle counts as definitely assigned.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it or declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the very object received is thrown; the RuntimeException return
        // type exists only so the caller can write throw.
        throw (T) thrown;
    }
}
