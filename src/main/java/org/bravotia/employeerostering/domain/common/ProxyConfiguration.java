package org.bravotia.employeerostering.domain.common;

import java.lang.reflect.Method;

/**
 * Hibernate's proxy configuration, whose dispatcher the proxies call from methods that declare no
 * Throwable. Interceptor is Hibernate's own, inherited from the extended interface.
 */
public interface ProxyConfiguration extends org.hibernate.proxy.ProxyConfiguration {

    class InterceptorDispatcher {
        /**
         * Hands the call to Hibernate's dispatcher; whatever the interceptor throws leaves unchecked
         * and unwrapped.
         */
        public static Object intercept(Object instance, Method method, Object[] arguments, Object stubValue, Interceptor interceptor) {
            try {
                return org.hibernate.proxy.ProxyConfiguration.InterceptorDispatcher.intercept(instance, method, arguments, stubValue, interceptor);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        // Rethrows any throwable without having to declare it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
