/*
 * Stand-in for the intercepted subclass that the Quarkus build generates for AdminService, which exists
 * only in a built application: AdminService_Bean creates AdminService through it. It hands the
 * dependencies on to AdminService and runs resetApplication through the interceptor, with the method's
 * @Transactional as the binding.
 */
package org.bravotia.employeerostering.service.admin;

import io.quarkus.arc.ArcUndeclaredThrowableException;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InterceptorInvocation;
import io.quarkus.arc.impl.InvocationContexts;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Set;

import javax.enterprise.context.spi.CreationalContext;
import javax.transaction.Transactional;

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

public class AdminService_Subclass extends AdminService {
    private final Method resetApplicationMethod;
    private final List<InterceptorInvocation> chain;
    private final Set<Annotation> bindings;

    public AdminService_Subclass(ShiftRepository shiftRepository, EmployeeAvailabilityRepository employeeAvailabilityRepository, TimeBucketRepository timeBucketRepository, EmployeeRepository employeeRepository, ContractRepository contractRepository, SpotRepository spotRepository, SkillRepository skillRepository, RosterConstraintConfigurationRepository rosterConstraintConfigurationRepository, RosterStateRepository rosterStateRepository, TenantRepository tenantRepository, RosterGenerator rosterGenerator, CreationalContext creationalContext, InjectableInterceptor interceptor) {
        super(shiftRepository, employeeAvailabilityRepository, timeBucketRepository, employeeRepository, contractRepository, spotRepository, skillRepository, rosterConstraintConfigurationRepository, rosterStateRepository, tenantRepository, rosterGenerator);
        try {
            resetApplicationMethod = AdminService.class.getMethod("resetApplication");
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
        chain = List.of(InterceptorInvocation.aroundInvoke(interceptor,
                interceptor.get(CreationalContextImpl.child(interceptor, creationalContext))));
        bindings = Set.of(resetApplicationMethod.getAnnotation(Transactional.class));
    }

    @Override
    public void resetApplication() {
        try {
            InvocationContexts.performAroundInvoke(this, resetApplicationMethod, context -> {
                super.resetApplication();
                return null;
            }, new Object[0], chain, bindings);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException(e);
        }
    }
}
