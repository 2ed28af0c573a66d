/*
 * Tests the bean class for AdminService by building the bean directly from suppliers of
 * hand-written repositories, a roster generator and a recording interceptor. Each dependency adds
 * its name to one shared call list when it is used. That list shows which object sat in which
 * constructor slot and in what order resetApplication reached them. The first test calls create
 * and uses the instance it returns. The second goes through get and the client proxy with ArC
 * started. Both expect the interceptor first, then deletes from shift down to tenant, then roster
 * generation.
 */
package org.bravotia.employeerostering.service.admin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.spi.InterceptionType;
import javax.interceptor.InvocationContext;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import org.bravotia.employeerostering.service.contract.ContractRepository;
import org.bravotia.employeerostering.service.employee.EmployeeAvailabilityRepository;
import org.bravotia.employeerostering.service.employee.EmployeeRepository;
import org.bravotia.employeerostering.service.roster.RosterGenerator;
import org.bravotia.employeerostering.service.roster.RosterStateRepository;
import org.bravotia.employeerostering.service.rotation.TimeBucketRepository;
import org.bravotia.employeerostering.service.shift.ShiftRepository;
import org.bravotia.employeerostering.service.skill.SkillRepository;
import org.bravotia.employeerostering.service.spot.SpotRepository;
import org.bravotia.employeerostering.service.tenant.RosterConstraintConfigurationRepository;
import org.bravotia.employeerostering.service.tenant.TenantRepository;
import org.junit.jupiter.api.Test;

public class AdminService_BeanTest {

    /**
     * The interceptor logs the call before the method body runs; then comes each repository's
     * deleteAll in turn, and roster generation comes last.
     */
    private static final List<String> RESET_CALLS = List.of("intercepted resetApplication", "shift",
            "employeeAvailability", "timeBucket", "employee", "contract", "spot", "skill",
            "rosterConstraintConfiguration", "rosterState", "tenant", "rosterGenerator");

    /**
     * Shared by the interceptor and all the dependencies; JUnit creates a new test instance for
     * each test, so each test starts with an empty list.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * Logs the intercepted method's name, then proceeds so that the real method still runs.
     */
    private final InjectableInterceptor<Object> interceptor = new InjectableInterceptor<>() {
        @Override
        public Object intercept(InterceptionType type, Object instance, InvocationContext context) throws Exception {
            calls.add("intercepted " + context.getMethod().getName());
            return context.proceed();
        }

        @Override
        public Object get(CreationalContext<Object> creationalContext) {
            return this;
        }

        @Override
        public Object create(CreationalContext<Object> creationalContext) {
            return this;
        }

        @Override
        public boolean intercepts(InterceptionType type) {
            // Only around-invoke interception is claimed.
            return type == InterceptionType.AROUND_INVOKE;
        }

        @Override
        public Set<Annotation> getInterceptorBindings() {
            return Set.of();
        }

        @Override
        public String getIdentifier() {
            return "recording";
        }

        @Override
        public Set<Type> getTypes() {
            return Set.of(Object.class);
        }

        @Override
        public Class<?> getBeanClass() {
            return Object.class;
        }

        @Override
        public int getPriority() {
            return 0;
        }
    };

    @Test
    public void createPutsEachDependencyInItsPlaceAndResetsThroughTheInterceptor() {
        AdminService_Bean bean = newBean();
        // create gives the intercepted instance itself; calling resetApplication on it runs the
        // interceptor and every dependency.
        bean.create(new CreationalContextImpl<>(null)).resetApplication();
        assertEquals(RESET_CALLS, calls);
    }

    @Test
    public void getHandsOutOneClientProxyToTheContextualInstanceAndBeansAreEqualByIdentifier() {
        AdminService_Bean bean = newBean();
        AdminService proxy = bean.get(new CreationalContextImpl<>(null));
        // get returns the client proxy type, not the instance.
        assertEquals(AdminService_ClientProxy.class, proxy.getClass());
        // A second get returns the same proxy.
        assertSame(proxy, bean.get(new CreationalContextImpl<>(null)));
        // ArC runs only around the call through the proxy and is shut down even if the call fails.
        Arc.initialize();
        try {
            proxy.resetApplication();
        } finally {
            Arc.shutdown();
        }
        assertEquals(RESET_CALLS, calls);
        AdminService_Bean other = newBean();
        // Two beans built separately are expected to be equal with equal hash codes, and not equal
        // to an unrelated object.
        assertEquals(bean, other);
        assertEquals(bean.hashCode(), other.hashCode());
        assertNotEquals(bean, new Object());
    }

    private AdminService_Bean newBean() {
        // Constructor slots in order: the repositories, the roster generator, then the interceptor
        // supplier. A dependency in the wrong slot would show up as a misplaced name in the call
        // list.
        return new AdminService_Bean(
                provider(new ShiftRepository() {
                    @Override
                    public long deleteAll() {
                        return record("shift");
                    }
                }), provider(new EmployeeAvailabilityRepository() {
                    @Override
                    public long deleteAll() {
                        return record("employeeAvailability");
                    }
                }), provider(new TimeBucketRepository() {
                    @Override
                    public long deleteAll() {
                        return record("timeBucket");
                    }
                }), provider(new EmployeeRepository() {
                    @Override
                    public long deleteAll() {
                        return record("employee");
                    }
                }), provider(new ContractRepository() {
                    @Override
                    public long deleteAll() {
                        return record("contract");
                    }
                }), provider(new SpotRepository() {
                    @Override
                    public long deleteAll() {
                        return record("spot");
                    }
                }), provider(new SkillRepository() {
                    @Override
                    public long deleteAll() {
                        return record("skill");
                    }
                }), provider(new RosterConstraintConfigurationRepository() {
                    @Override
                    public long deleteAll() {
                        return record("rosterConstraintConfiguration");
                    }
                }), provider(new RosterStateRepository() {
                    @Override
                    public long deleteAll() {
                        return record("rosterState");
                    }
                }), provider(new TenantRepository() {
                    @Override
                    public long deleteAll() {
                        return record("tenant");
                    }
                }), provider(new RosterGenerator() {
                    @Override
                    public void generateRoster() {
                        record("rosterGenerator");
                    }
                }), () -> interceptor);
    }

    /**
     * Adds the name and returns 0, the long that deleteAll must return.
     */
    private long record(String call) {
        calls.add(call);
        return 0;
    }

    /**
     * A supplier of a reference provider that ignores the creational context and returns the given
     * instance each time.
     */
    private static Supplier<InjectableReferenceProvider<?>> provider(Object instance) {
        return () -> creationalContext -> instance;
    }
}
