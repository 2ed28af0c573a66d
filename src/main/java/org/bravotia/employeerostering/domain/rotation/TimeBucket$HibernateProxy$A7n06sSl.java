/*
 * Stands in for a TimeBucket by subclassing it and sending each overridden call to
 * ProxyConfiguration.InterceptorDispatcher: the TimeBucket accessors, setValuesFromTimeBucket,
 * createShiftForOffset, the id, version and tenant members, equals, hashCode, toString, clone and
 * the HibernateProxy methods. A static block looks up one reflective Method per routed call when
 * the class initializes, resolving inherited members on AbstractPersistable, Object or
 * HibernateProxy and the rest on TimeBucket. Each override boxes its arguments into an Object
 * array, passes them with that Method, a fallback value and the instance's interceptor, and casts
 * what comes back. The interceptor field is filled later by $$_hibernate_set_interceptor, never by
 * a constructor.
 */
package org.bravotia.employeerostering.domain.rotation;

import java.lang.reflect.Method;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.bravotia.employeerostering.domain.common.ProxyConfiguration;
import org.bravotia.employeerostering.domain.common.AbstractPersistable;
import org.bravotia.employeerostering.domain.shift.Shift;
import org.bravotia.employeerostering.domain.skill.Skill;
import org.bravotia.employeerostering.domain.spot.Spot;

public class TimeBucket$HibernateProxy$A7n06sSl extends TimeBucket
  implements HibernateProxy, ProxyConfiguration
{
  private static final Method hashCodeMethod$Z;
  private static final Method getSeatListMethod$Z;
  private static final Method setSeatListMethod$Z;
  private static final Method getStartTimeMethod$Z;
  private static final Method getVersionMethod$Z;
  private static final Method getRepeatOnDaySetMethod$Z;
  private static final Method getSpotMethod$Z;
  private static final Method getEndTimeMethod$Z;
  private static final Method createShiftForOffsetMethod$Z;
  private static final Method setVersionMethod$Z;
  private static final Method setValuesFromTimeBucketMethod$Z;
  private static final Method getTenantIdMethod$Z;
  private static final Method setTenantIdMethod$Z;
  private static final Method setEndTimeMethod$Z;
  private static final Method writeReplaceMethod$Z;
  private static final Method setIdMethod$Z;
  private static final Method setStartTimeMethod$Z;
  private static final Method getHibernateLazyInitializerMethod$Z;
  private static final Method getIdMethod$Z;
  private static final Method getAdditionalSkillSetMethod$Z;
  private static final Method toStringMethod$Z;
  private static final Method cloneMethod$Z;
  private static final Method setAdditionalSkillSetMethod$Z;
  private static final Method setSpotMethod$Z;
  private static final Method setRepeatOnDaySetMethod$Z;
  private static final Method equalsMethod$Z;
  /**
   * Null until $$_hibernate_set_interceptor is called; every routed method reads it at call time
   * and passes whatever it holds.
   */
  private ProxyConfiguration.Interceptor $$_hibernate_interceptor;

  @Override
  protected Object clone()
    throws CloneNotSupportedException
  {
    return ProxyConfiguration.InterceptorDispatcher.intercept(this, cloneMethod$Z, new Object[0], null, this.$$_hibernate_interceptor);
  }

  public Long getVersion()
  {
    return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, getVersionMethod$Z, new Object[0], null, this.$$_hibernate_interceptor);
  }

  @Override
  public boolean equals(Object other)
  {
    // Fallback false matches the primitive boolean return; the Boolean result is unboxed after the
    // cast.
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
    // Fallback 0 matches the primitive int return; the Integer result is unboxed after the cast.
    return ((Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, hashCodeMethod$Z, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
  }

  public Long getId()
  {
    // The Long is returned as is, so a null from the dispatcher reaches the caller as null instead
    // of failing an unboxing step.
    return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, getIdMethod$Z, new Object[0], null, this.$$_hibernate_interceptor);
  }

  public Integer getTenantId()
  {
    return (Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, getTenantIdMethod$Z, new Object[0], null, this.$$_hibernate_interceptor);
  }

  public void setTenantId(Integer tenantId)
  {
    ProxyConfiguration.InterceptorDispatcher.intercept(this, setTenantIdMethod$Z, new Object[] { tenantId }, null, this.$$_hibernate_interceptor);
  }

  public void setVersion(Long version)
  {
    ProxyConfiguration.InterceptorDispatcher.intercept(this, setVersionMethod$Z, new Object[] { version }, null, this.$$_hibernate_interceptor);
  }

  public void setId(Long id)
  {
    ProxyConfiguration.InterceptorDispatcher.intercept(this, setIdMethod$Z, new Object[] { id }, null, this.$$_hibernate_interceptor);
  }

  public Spot getSpot()
  {
    return (Spot)ProxyConfiguration.InterceptorDispatcher.intercept(this, getSpotMethod$Z, new Object[0], null, this.$$_hibernate_interceptor);
  }

  public void setSpot(Spot spot)
  {
    ProxyConfiguration.InterceptorDispatcher.intercept(this, setSpotMethod$Z, new Object[] { spot }, null, this.$$_hibernate_interceptor);
  }

  public LocalTime getEndTime()
  {
    return (LocalTime)ProxyConfiguration.InterceptorDispatcher.intercept(this, getEndTimeMethod$Z, new Object[0], null, this.$$_hibernate_interceptor);
  }

  public void setEndTime(LocalTime endTime)
  {
    ProxyConfiguration.InterceptorDispatcher.intercept(this, setEndTimeMethod$Z, new Object[] { endTime }, null, this.$$_hibernate_interceptor);
  }

  public Set<Skill> getAdditionalSkillSet()
  {
    // The raw Set cast is unchecked: element types are not verified here, so a wrong element type
    // would only fail later when a caller reads a Skill from the set.
    return (Set)ProxyConfiguration.InterceptorDispatcher.intercept(this, getAdditionalSkillSetMethod$Z, new Object[0], null, this.$$_hibernate_interceptor);
  }

  public void setAdditionalSkillSet(Set<Skill> additionalSkillSet)
  {
    ProxyConfiguration.InterceptorDispatcher.intercept(this, setAdditionalSkillSetMethod$Z, new Object[] { additionalSkillSet }, null, this.$$_hibernate_interceptor);
  }

  public Set<DayOfWeek> getRepeatOnDaySet()
  {
    return (Set)ProxyConfiguration.InterceptorDispatcher.intercept(this, getRepeatOnDaySetMethod$Z, new Object[0], null, this.$$_hibernate_interceptor);
  }

  public void setRepeatOnDaySet(Set<DayOfWeek> repeatOnDaySet)
  {
    ProxyConfiguration.InterceptorDispatcher.intercept(this, setRepeatOnDaySetMethod$Z, new Object[] { repeatOnDaySet }, null, this.$$_hibernate_interceptor);
  }

  public List<Seat> getSeatList()
  {
    // Same unchecked raw cast as the skill set; Seat elements are not verified on return.
    return (List)ProxyConfiguration.InterceptorDispatcher.intercept(this, getSeatListMethod$Z, new Object[0], null, this.$$_hibernate_interceptor);
  }

  public void setSeatList(List<Seat> seatList)
  {
    ProxyConfiguration.InterceptorDispatcher.intercept(this, setSeatListMethod$Z, new Object[] { seatList }, null, this.$$_hibernate_interceptor);
  }

  public void setValuesFromTimeBucket(TimeBucket timeBucket)
  {
    // The whole copy is routed as one dispatcher call rather than as separate setter calls on this
    // instance.
    ProxyConfiguration.InterceptorDispatcher.intercept(this, setValuesFromTimeBucketMethod$Z, new Object[] { timeBucket }, null, this.$$_hibernate_interceptor);
  }

  public Optional<Shift> createShiftForOffset(LocalDate date, int offset, ZoneId zoneId, boolean assignEmployee)
  {
    // offset and assignEmployee are boxed with valueOf because the argument array holds objects;
    // for example offset 3 and assignEmployee true become Integer 3 and Boolean.TRUE, kept in
    // parameter order. The raw Optional cast leaves the Shift type unchecked.
    return (Optional)ProxyConfiguration.InterceptorDispatcher.intercept(this, createShiftForOffsetMethod$Z, new Object[] { date, Integer.valueOf(offset), zoneId, Boolean.valueOf(assignEmployee) }, null, this.$$_hibernate_interceptor);
  }

  public void setStartTime(LocalTime startTime)
  {
    ProxyConfiguration.InterceptorDispatcher.intercept(this, setStartTimeMethod$Z, new Object[] { startTime }, null, this.$$_hibernate_interceptor);
  }

  public LocalTime getStartTime()
  {
    return (LocalTime)ProxyConfiguration.InterceptorDispatcher.intercept(this, getStartTimeMethod$Z, new Object[0], null, this.$$_hibernate_interceptor);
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
    // Replaces any earlier interceptor; calls already in progress keep the one they read.
    this.$$_hibernate_interceptor = interceptor;
  }

  public TimeBucket$HibernateProxy$A7n06sSl(Integer tenantId, Spot spot, LocalTime startTime, LocalTime endTime, Set<Skill> additionalSkillSet, Set<DayOfWeek> repeatOnDaySet, List<Seat> seatList)
  {
    // Passes the explicit seat list to the matching TimeBucket constructor; the interceptor is
    // still unset here.
    super(tenantId, spot, startTime, endTime, additionalSkillSet, repeatOnDaySet, seatList);
  }

  public TimeBucket$HibernateProxy$A7n06sSl(Integer tenantId, Spot spot, LocalTime startTime, LocalTime endTime, Set<Skill> additionalSkillSet, Set<DayOfWeek> repeatOnDaySet, DayOfWeek startDay, int rotationLength)
  {
    // Takes startDay and rotationLength instead of a seat list, so the TimeBucket constructor
    // chosen depends only on which argument list the caller uses.
    super(tenantId, spot, startTime, endTime, additionalSkillSet, repeatOnDaySet, startDay, rotationLength);
  }

  public TimeBucket$HibernateProxy$A7n06sSl()
  {
  }

  static
  {
    try
    {
      // getMethod on AbstractPersistable.class returns the public method as seen from that type,
      // whether it declares it or inherits it.
      hashCodeMethod$Z = AbstractPersistable.class.getMethod("hashCode");
      getSeatListMethod$Z = TimeBucket.class.getMethod("getSeatList");
      setSeatListMethod$Z = TimeBucket.class.getMethod("setSeatList", List.class);
      getStartTimeMethod$Z = TimeBucket.class.getMethod("getStartTime");
      getVersionMethod$Z = AbstractPersistable.class.getMethod("getVersion");
      getRepeatOnDaySetMethod$Z = TimeBucket.class.getMethod("getRepeatOnDaySet");
      getSpotMethod$Z = TimeBucket.class.getMethod("getSpot");
      getEndTimeMethod$Z = TimeBucket.class.getMethod("getEndTime");
      // int.class and boolean.class name the primitive parameter types; their wrapper classes
      // would not match the signature and the lookup would throw NoSuchMethodException.
      createShiftForOffsetMethod$Z = TimeBucket.class.getMethod("createShiftForOffset", LocalDate.class, int.class, ZoneId.class, boolean.class);
      setVersionMethod$Z = AbstractPersistable.class.getMethod("setVersion", Long.class);
      setValuesFromTimeBucketMethod$Z = TimeBucket.class.getMethod("setValuesFromTimeBucket", TimeBucket.class);
      getTenantIdMethod$Z = AbstractPersistable.class.getMethod("getTenantId");
      setTenantIdMethod$Z = AbstractPersistable.class.getMethod("setTenantId", Integer.class);
      setEndTimeMethod$Z = TimeBucket.class.getMethod("setEndTime", LocalTime.class);
      // writeReplace and getHibernateLazyInitializer are resolved on the HibernateProxy interface,
      // which this class implements.
      writeReplaceMethod$Z = HibernateProxy.class.getMethod("writeReplace");
      setIdMethod$Z = AbstractPersistable.class.getMethod("setId", Long.class);
      setStartTimeMethod$Z = TimeBucket.class.getMethod("setStartTime", LocalTime.class);
      getHibernateLazyInitializerMethod$Z = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
      getIdMethod$Z = AbstractPersistable.class.getMethod("getId");
      getAdditionalSkillSetMethod$Z = TimeBucket.class.getMethod("getAdditionalSkillSet");
      toStringMethod$Z = AbstractPersistable.class.getMethod("toString");
      // getDeclaredMethod is required because Object.clone is protected and getMethod only finds
      // public methods.
      cloneMethod$Z = Object.class.getDeclaredMethod("clone");
      // Set.class is the erased parameter type; reflection sees no generic arguments, so
      // Set<Skill> is looked up as plain Set.
      setAdditionalSkillSetMethod$Z = TimeBucket.class.getMethod("setAdditionalSkillSet", Set.class);
      setSpotMethod$Z = TimeBucket.class.getMethod("setSpot", Spot.class);
      setRepeatOnDaySetMethod$Z = TimeBucket.class.getMethod("setRepeatOnDaySet", Set.class);
      equalsMethod$Z = AbstractPersistable.class.getMethod("equals", Object.class);
    }
    catch (Throwable exception)
    {
      // A failed lookup makes class initialization fail instead of leaving a final Method field
      // null; the throw keyword also lets the compiler treat those fields as definitely assigned.
      throw rethrow(exception);
    }
  }

  // Rethrows any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    // The cast to T is erased and unchecked at run time, and T is inferred as RuntimeException at
    // the call site, so checked exceptions escape without a throws clause.
    throw (T) thrown;
  }
}
