/*
 * Exercises each listed Hibernate proxy class through reflection, one declared instance method at
 * a time. The first test installs a recording interceptor. It checks that each call reaches the
 * interceptor once, with the proxy, a method of the same name and parameter types declared by a
 * supertype, and the same arguments, and that the proxy returns the interceptor's answer. The
 * second test calls the same methods with no interceptor and expects false, 0 or null. valueOf
 * builds the arguments and answers, and proxiedMethods chooses which methods are called.
 */
package org.bravotia.employeerostering.domain;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import io.quarkus.hibernate.orm.panache.PanacheEntityBase$HibernateProxy$sNaTvsPw;
import io.quarkus.hibernate.orm.panache.PanacheEntity$HibernateProxy$q5Q3yKSH;

import org.bravotia.employeerostering.domain.common.ProxyConfiguration;
import org.bravotia.employeerostering.domain.employee.EmployeeAvailability$HibernateProxy$Rx2KhiBT;
import org.bravotia.employeerostering.domain.employee.Employee$HibernateProxy$sA9cNguF;
import org.bravotia.employeerostering.domain.rotation.Seat$HibernateProxy$ZRCJtnjt;
import org.bravotia.employeerostering.domain.rotation.TimeBucket$HibernateProxy$A7n06sSl;
import org.bravotia.employeerostering.domain.tenant.Tenant$HibernateProxy$ohZx4xEj;
import org.junit.jupiter.api.Test;

/**
 * Each proxy as Hibernate uses it: every method hands the call to the interceptor that Hibernate
 * installs, and answers what the interceptor answers.
 */
public class HibernateProxiesTest {

    /**
     * Both tests loop over this one list of proxy classes.
     */
    private static final List<Class<?>> PROXY_CLASSES = List.of(PanacheEntity$HibernateProxy$q5Q3yKSH.class,
            PanacheEntityBase$HibernateProxy$sNaTvsPw.class, Employee$HibernateProxy$sA9cNguF.class,
            EmployeeAvailability$HibernateProxy$Rx2KhiBT.class, Seat$HibernateProxy$ZRCJtnjt.class,
            TimeBucket$HibernateProxy$A7n06sSl.class, Tenant$HibernateProxy$ohZx4xEj.class);

    @Test
    public void everyCallGoesToTheInstalledInterceptorAndItsAnswerComesBack() throws Exception {
        for (Class<?> proxyClass : PROXY_CLASSES) {
            // Each proxy implements the project's ProxyConfiguration, whose setter installs the
            // interceptor.
            ProxyConfiguration proxy = (ProxyConfiguration) proxyClass.getConstructor().newInstance();
            List<Object[]> calls = new ArrayList<>();
            // A one-element array, so the lambda can read an answer that changes for each method.
            Object[] answer = new Object[1];
            // Records the instance, method and arguments of each call, and answers whatever
            // answer[0] holds at that moment.
            proxy.$$_hibernate_set_interceptor((instance, method, arguments) -> {
                calls.add(new Object[] { instance, method, arguments });
                return answer[0];
            });
            for (Method method : proxiedMethods(proxyClass)) {
                // Arguments are built from each parameter's declared type.
                Object[] arguments = new Object[method.getParameterCount()];
                for (int i = 0; i < arguments.length; i++) {
                    arguments[i] = valueOf(method.getParameterTypes()[i]);
                }
                // The answer has the method's return type, so the proxy can hand it back without a
                // cast failure.
                answer[0] = valueOf(method.getReturnType());
                Object result = method.invoke(proxy, arguments);

                String where = proxyClass.getSimpleName() + "." + method.getName();
                // Exactly one interceptor call per method; removing that record leaves the list
                // empty for the next method.
                assertEquals(1, calls.size(), where);
                Object[] call = calls.remove(0);
                assertSame(proxy, call[0], where);
                // The interceptor receives the supertype's Method, not the proxy's own, so only
                // the name, the parameter types and whether the declaring type is a supertype are
                // compared.
                Method received = (Method) call[1];
                assertEquals(method.getName(), received.getName(), where);
                assertArrayEquals(method.getParameterTypes(), received.getParameterTypes(), where);
                assertTrue(received.getDeclaringClass().isAssignableFrom(proxyClass), where);
                assertArrayEquals(arguments, (Object[]) call[2], where);
                // invoke returns primitive results boxed, so those are compared by value;
                // reference results must be the very object that was answered.
                if (method.getReturnType().isPrimitive()) {
                    assertEquals(answer[0], result, where);
                } else {
                    assertSame(answer[0], result, where);
                }
            }
        }
    }

    @Test
    public void withoutInterceptorCallsAnswerTheFallback() throws Exception {
        for (Class<?> proxyClass : PROXY_CLASSES) {
            Object proxy = proxyClass.getConstructor().newInstance();
            for (Method method : proxiedMethods(proxyClass)) {
                if (method.getName().equals("getHibernateLazyInitializer")) {
                    // Hibernate's dispatcher answers the proxy itself for this one.
                    continue;
                }
                Object[] arguments = Arrays.stream(method.getParameterTypes()).map(HibernateProxiesTest::valueOf)
                        .toArray();
                Class<?> type = method.getReturnType();
                // With no interceptor the expected result is false for boolean, 0 for int, and
                // null for anything else, void included.
                Object fallback = type == boolean.class ? Boolean.FALSE : type == int.class ? Integer.valueOf(0) : null;
                assertEquals(fallback, method.invoke(proxy, arguments), proxyClass.getSimpleName() + "." + method.getName());
            }
        }
    }

    /**
     * Instance methods the proxy declares itself, leaving out static and synthetic ones and the
     * interceptor setter, made accessible so that non-public methods can be called too.
     */
    private static List<Method> proxiedMethods(Class<?> proxyClass) {
        return Arrays.stream(proxyClass.getDeclaredMethods())
                .filter(method -> !Modifier.isStatic(method.getModifiers()) && !method.isSynthetic()
                        && !method.getName().equals("$$_hibernate_set_interceptor"))
                .peek(method -> method.setAccessible(true)).collect(Collectors.toList());
    }

    // A value of the given type, new for each call where the type allows it.
    private static Object valueOf(Class<?> type) {
        // invoke gives back null for void methods, so null is also the answer used for them.
        if (type == void.class) {
            return null;
        } else if (type == boolean.class || type == Boolean.class) {
            // A primitive type and its boxed type share one value.
            return true;
        } else if (type == int.class || type == Integer.class) {
            return 7;
        } else if (type == Long.class) {
            return 7L;
        } else if (type.isEnum()) {
            // Enums get their first constant.
            return type.getEnumConstants()[0];
        } else if (type.isInterface()) {
            // Interfaces get a JDK dynamic proxy that answers null to every method.
            return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (proxy, method, arguments) -> null);
        }
        // Fixed values for common JDK value types.
        Map<Class<?>, Object> values = Map.of(String.class, "value", Duration.class, Duration.ofHours(1),
                LocalTime.class, LocalTime.NOON, LocalDate.class, LocalDate.EPOCH, OffsetDateTime.class, OffsetDateTime.MIN,
                ZoneId.class, ZoneId.of("UTC"), Optional.class, Optional.of("value"));
        if (values.containsKey(type)) {
            return values.get(type);
        }
        // Any other type is built through its no-argument constructor, private ones included; a
        // type without one fails the test with IllegalStateException.
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
