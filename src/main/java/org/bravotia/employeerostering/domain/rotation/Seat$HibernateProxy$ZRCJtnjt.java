/*
 * Stands in for a Seat by subclassing it and routing the Seat accessors it overrides, plus equals,
 * hashCode, toString, clone and the two HibernateProxy methods, through
 * ProxyConfiguration.InterceptorDispatcher. A static block resolves one reflective Method per
 * routed call when the class initializes. Each override passes that Method, its arguments in an
 * Object array, a fallback value and the instance's interceptor to the dispatcher, then casts the
 * result. The interceptor is installed afterwards through $$_hibernate_set_interceptor, so
 * construction and interception are separate steps.
 */
package org.bravotia.employeerostering.domain.rotation;

import java.lang.reflect.Method;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.bravotia.employeerostering.domain.common.ProxyConfiguration;
import org.bravotia.employeerostering.domain.employee.Employee;

public class Seat$HibernateProxy$ZRCJtnjt extends Seat
  implements HibernateProxy, ProxyConfiguration
{
  private static final Method getEmployeeMethod$Z;
  private static final Method toStringMethod$Z;
  private static final Method getHibernateLazyInitializerMethod$Z;
  private static final Method setEmployeeMethod$Z;
  private static final Method setDayInRotationMethod$Z;
  private static final Method equalsMethod$Z;
  private static final Method writeReplaceMethod$Z;
  private static final Method cloneMethod$Z;
  private static final Method hashCodeMethod$Z;
  private static final Method getDayInRotationMethod$Z;
  /**
   * Neither constructor sets this field, so it stays null until $$_hibernate_set_interceptor runs,
   * and calls made before then hand null to the dispatcher.
   */
  private ProxyConfiguration.Interceptor $$_hibernate_interceptor;

  @Override
  public boolean equals(Object other)
  {
    // The fallback is false, matching the primitive return type; the Boolean result is unboxed
    // after the cast.
    return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, equalsMethod$Z, new Object[] { other }, false, this.$$_hibernate_interceptor)).booleanValue();
  }

  @Override
  public String toString()
  {
    return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, toStringMethod$Z, new Object[0], null, this.$$_hibernate_interceptor);
  }

  @Override
  public int hashCode()
  {
    return ((Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, hashCodeMethod$Z, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
  }

  @Override
  protected Object clone()
    throws CloneNotSupportedException
  {
    return ProxyConfiguration.InterceptorDispatcher.intercept(this, cloneMethod$Z, new Object[0], null, this.$$_hibernate_interceptor);
  }

  public void setEmployee(Employee employee)
  {
    // The argument goes into a one-element array matching the single parameter of
    // setEmployeeMethod$Z.
    ProxyConfiguration.InterceptorDispatcher.intercept(this, setEmployeeMethod$Z, new Object[] { employee }, null, this.$$_hibernate_interceptor);
  }

  public Employee getEmployee()
  {
    return (Employee)ProxyConfiguration.InterceptorDispatcher.intercept(this, getEmployeeMethod$Z, new Object[0], null, this.$$_hibernate_interceptor);
  }

  public Integer getDayInRotation()
  {
    return (Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, getDayInRotationMethod$Z, new Object[0], null, this.$$_hibernate_interceptor);
  }

  public void setDayInRotation(Integer dayInRotation)
  {
    ProxyConfiguration.InterceptorDispatcher.intercept(this, setDayInRotationMethod$Z, new Object[] { dayInRotation }, null, this.$$_hibernate_interceptor);
  }

  public Object writeReplace()
  {
    return ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReplaceMethod$Z, new Object[0], null, this.$$_hibernate_interceptor);
  }

  public LazyInitializer getHibernateLazyInitializer()
  {
    return (LazyInitializer)ProxyConfiguration.InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod$Z, new Object[0], null, this.$$_hibernate_interceptor);
  }

  public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor)
  {
    // Replaces any earlier interceptor; every routed method reads this field at call time, so
    // later calls use the new one.
    this.$$_hibernate_interceptor = interceptor;
  }

  public Seat$HibernateProxy$ZRCJtnjt(Integer dayInRotation, Employee employee)
  {
    super(dayInRotation, employee);
  }

  public Seat$HibernateProxy$ZRCJtnjt()
  {
  }

  static
  {
    try
    {
      // These lookups run once per class initialization; if any fails, the catch below makes
      // initialization fail, so no instance ever runs with a null Method field.
      getEmployeeMethod$Z = Seat.class.getMethod("getEmployee");
      toStringMethod$Z = Object.class.getMethod("toString");
      getHibernateLazyInitializerMethod$Z = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
      setEmployeeMethod$Z = Seat.class.getMethod("setEmployee", Employee.class);
      setDayInRotationMethod$Z = Seat.class.getMethod("setDayInRotation", Integer.class);
      equalsMethod$Z = Object.class.getMethod("equals", Object.class);
      writeReplaceMethod$Z = HibernateProxy.class.getMethod("writeReplace");
      // getDeclaredMethod is needed because Object.clone is protected and getMethod finds only
      // public methods.
      cloneMethod$Z = Object.class.getDeclaredMethod("clone");
      hashCodeMethod$Z = Object.class.getMethod("hashCode");
      getDayInRotationMethod$Z = Seat.class.getMethod("getDayInRotation");
    }
    catch (Throwable exception)
    {
      // Written as a throw so the compiler sees this path end abruptly and accepts the final
      // fields as definitely assigned.
      throw rethrow(exception);
    }
  }

  // Rethrows any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    // Erasure means the cast to T is not checked at run time, and T is inferred as
    // RuntimeException at the call site, so checked exceptions pass through without a throws
    // clause.
    throw (T) thrown;
  }
}
