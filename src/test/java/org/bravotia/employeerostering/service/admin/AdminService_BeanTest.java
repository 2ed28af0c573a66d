package org.bravotia.employeerostering.service.admin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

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

    private final List<String> calls = new ArrayList<>();

    @Test
    public void createPutsEachDependencyInItsPlace() {
        AdminService_Bean bean = newBean();
        bean.create(new CreationalContextImpl<>(null)).resetApplication();
        assertEquals(List.of("shift", "employeeAvailability", "timeBucket", "employee", "contract", "spot", "skill",
                "rosterConstraintConfiguration", "rosterState", "tenant", "rosterGenerator"), calls);
    }

    @Test
    public void getHandsOutOneClientProxyAndBeansAreEqualByIdentifier() {
        AdminService_Bean bean = newBean();
        AdminService proxy = bean.get(new CreationalContextImpl<>(null));
        assertEquals(AdminService_ClientProxy.class, proxy.getClass());
        assertSame(proxy, bean.get(new CreationalContextImpl<>(null)));
        AdminService_Bean other = newBean();
        assertEquals(bean, other);
        assertEquals(bean.hashCode(), other.hashCode());
        assertNotEquals(bean, new Object());
    }

    private AdminService_Bean newBean() {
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
                }), () -> null);
    }

    private long record(String call) {
        calls.add(call);
        return 0;
    }

    private static Supplier<InjectableReferenceProvider<?>> provider(Object instance) {
        return () -> creationalContext -> instance;
    }
}
