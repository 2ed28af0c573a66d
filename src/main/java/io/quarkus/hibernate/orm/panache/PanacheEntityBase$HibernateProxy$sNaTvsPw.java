/*
 * Subclasses PanacheEntityBase and overrides its persistence methods along with equals, hashCode,
 * toString, clone and the two HibernateProxy methods. Each override sends the call to
 * ProxyConfiguration.InterceptorDispatcher.intercept with this, a Method cached at class load, the
 * argument array, a fallback value and the interceptor field. The field is null until
 * $$_hibernate_set_interceptor assigns it, and every call passes the value current at that time.
 * The Method lookups run once in the static initializer, and any failure there aborts class
 * loading.
 */
package io.quarkus.hibernate.orm.panache;

import java.lang.reflect.Method;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.bravotia.employeerostering.domain.common.ProxyConfiguration;

public class PanacheEntityBase$HibernateProxy$sNaTvsPw extends PanacheEntityBase implements HibernateProxy,
        ProxyConfiguration {

  /**
   * Every intercepted override reads this field at call time.
   */
  private ProxyConfiguration.Interceptor $$_hibernate_interceptor;

  /**
   * These handles are resolved once so that the dispatcher can identify the intercepted method
   * without a lookup on each call.
   */
  private static final Method toStringMethod;
  private static final Method persistMethod;
  private static final Method getHibernateLazyInitializerMethod;
  private static final Method persistAndFlushMethod;
  private static final Method equalsMethod;
  private static final Method writeReplaceMethod;
  private static final Method cloneMethod;
  private static final Method hashCodeMethod;
  private static final Method deleteMethod;
  private static final Method isPersistentMethod;

  static {
    try {
      // Here toString is resolved on Object, unlike the PanacheEntity subclass, which resolves it
      // on PanacheEntity.
      toStringMethod = Object.class.getMethod("toString");
      persistMethod = PanacheEntityBase.class.getMethod("persist");
      getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
      persistAndFlushMethod = PanacheEntityBase.class.getMethod("persistAndFlush");
      equalsMethod = Object.class.getMethod("equals", Object.class);
      writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
      // clone is protected on Object, so only getDeclaredMethod can find it.
      cloneMethod = Object.class.getDeclaredMethod("clone");
      hashCodeMethod = Object.class.getMethod("hashCode");
      deleteMethod = PanacheEntityBase.class.getMethod("delete");
      isPersistentMethod = PanacheEntityBase.class.getMethod("isPersistent");
    } catch (Throwable e) {
      // A failed lookup is thrown unchecked through rethrow, so the class never loads with a null
      // handle.
      throw rethrow(e);
    }
  }

  public boolean equals(Object other) {
    // The Boolean cast and unboxing mean that a null result from intercept would throw
    // NullPointerException. false is only the fallback argument.
    return (Boolean) ProxyConfiguration.InterceptorDispatcher
        .intercept(this, equalsMethod, new Object[]{other}, false,
            this.$$_hibernate_interceptor);
  }

  public String toString() {
    return (String) ProxyConfiguration.InterceptorDispatcher
        .intercept(this, toStringMethod, new Object[0], null,
            this.$$_hibernate_interceptor);
  }

  public int hashCode() {
    // The result is unboxed from Integer, with 0 passed as the fallback.
    return (Integer) ProxyConfiguration.InterceptorDispatcher
        .intercept(this, hashCodeMethod, new Object[0], 0,
            this.$$_hibernate_interceptor);
  }

  protected Object clone() throws CloneNotSupportedException {
    // The signature keeps CloneNotSupportedException to match Object.clone, but the body only
    // returns the dispatcher's result.
    return ProxyConfiguration.InterceptorDispatcher
        .intercept(this, cloneMethod, new Object[0], null,
            this.$$_hibernate_interceptor);
  }

  public void delete() {
    // The void overrides ignore the dispatcher's return value.
    ProxyConfiguration.InterceptorDispatcher
        .intercept(this, deleteMethod, new Object[0], null,
            this.$$_hibernate_interceptor);
  }

  public void persistAndFlush() {
    ProxyConfiguration.InterceptorDispatcher
        .intercept(this, persistAndFlushMethod, new Object[0],
            null, this.$$_hibernate_interceptor);
  }

  public void persist() {
    ProxyConfiguration.InterceptorDispatcher
        .intercept(this, persistMethod, new Object[0], null,
            this.$$_hibernate_interceptor);
  }

  public boolean isPersistent() {
    return (Boolean) ProxyConfiguration.InterceptorDispatcher
        .intercept(this, isPersistentMethod, new Object[0],
            false, this.$$_hibernate_interceptor);
  }

  public Object writeReplace() {
    // writeReplace returns the dispatcher's result unchanged, with no cast.
    return ProxyConfiguration.InterceptorDispatcher
        .intercept(this, writeReplaceMethod, new Object[0], null,
            this.$$_hibernate_interceptor);
  }

  public LazyInitializer getHibernateLazyInitializer() {
    // The cast to LazyInitializer fails with ClassCastException if intercept returns another type.
    return (LazyInitializer) ProxyConfiguration.InterceptorDispatcher
        .intercept(this, getHibernateLazyInitializerMethod,
            new Object[0], null, this.$$_hibernate_interceptor);
  }

  public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
    // The assignment takes effect for intercepted calls made after it. Earlier calls received
    // whatever value the field held then.
    this.$$_hibernate_interceptor = interceptor;
  }

  // Throws any throwable unchecked, so the static initializer needs no wrapping.
  private static <T extends Throwable> RuntimeException rethrow(
      Throwable thrown) throws T {
    throw (T) thrown;
  }
}
