/*
 * Describes the AdminService bean to the Quarkus ArC container: it reports the bean's types,
 * identifier and application scope, and builds instances on demand. The constructor only stores
 * twelve suppliers and builds the type set. Later, create calls eleven of them for dependency
 * providers and fetches each dependency in a child of the caller's creational context. It then
 * adds the interceptor from the twelfth and returns an AdminService_Subclass wired with all of
 * them. get hands out a shared AdminService_ClientProxy built from this bean rather than an
 * instance, and equality between beans rests on the identifier alone.
 */
package org.bravotia.employeerostering.service.admin;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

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

public class AdminService_Bean implements InjectableBean, Supplier {
    /**
     * Holds exactly two entries, AdminService and Object, fixed in the constructor and wrapped
     * unmodifiable so getTypes can return it as is.
     */
    private final Set types;
    /**
     * volatile so a proxy stored by one thread is seen by other threads reading it in proxy().
     */
    private volatile AdminService_ClientProxy proxy;
    /**
     * Each repository and generator supplier must yield an InjectableReferenceProvider, as the
     * casts in create require. None of them is called until create runs.
     */
    private final Supplier shiftRepositorySupplier;
    private final Supplier employeeAvailabilityRepositorySupplier;
    private final Supplier timeBucketRepositorySupplier;
    private final Supplier employeeRepositorySupplier;
    private final Supplier contractRepositorySupplier;
    private final Supplier spotRepositorySupplier;
    private final Supplier skillRepositorySupplier;
    private final Supplier rosterConstraintConfigurationRepositorySupplier;
    private final Supplier rosterStateRepositorySupplier;
    private final Supplier tenantRepositorySupplier;
    private final Supplier rosterGeneratorSupplier;
    /**
     * Yields an InjectableInterceptor directly, with no provider or child context, and is handed
     * to the subclass alongside the dependencies.
     */
    private final Supplier interceptorSupplier;

    /**
     * Lazy creation without locking: racing threads may each build a proxy, and the last write
     * wins. Every proxy is built from this bean, so they differ only in identity. Reading the
     * field once into clientProxy keeps the null check and the return on the same value.
     */
    private AdminService_ClientProxy proxy() {
        AdminService_ClientProxy clientProxy = proxy;
        if (clientProxy == null) {
            clientProxy = new AdminService_ClientProxy(this);
            proxy = clientProxy;
        }
        return clientProxy;
    }

    public AdminService_Bean(Supplier shiftRepositorySupplier, Supplier employeeAvailabilityRepositorySupplier, Supplier timeBucketRepositorySupplier, Supplier employeeRepositorySupplier, Supplier contractRepositorySupplier, Supplier spotRepositorySupplier, Supplier skillRepositorySupplier, Supplier rosterConstraintConfigurationRepositorySupplier, Supplier rosterStateRepositorySupplier, Supplier tenantRepositorySupplier, Supplier rosterGeneratorSupplier, Supplier interceptorSupplier) {
        try {
            // Captured once so both type lookups resolve through the same loader; both classes are
            // loaded with initialisation enabled.
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();

            this.shiftRepositorySupplier = shiftRepositorySupplier;
            this.employeeAvailabilityRepositorySupplier = employeeAvailabilityRepositorySupplier;
            this.timeBucketRepositorySupplier = timeBucketRepositorySupplier;
            this.employeeRepositorySupplier = employeeRepositorySupplier;
            this.contractRepositorySupplier = contractRepositorySupplier;
            this.spotRepositorySupplier = spotRepositorySupplier;
            this.skillRepositorySupplier = skillRepositorySupplier;
            this.rosterConstraintConfigurationRepositorySupplier = rosterConstraintConfigurationRepositorySupplier;
            this.rosterStateRepositorySupplier = rosterStateRepositorySupplier;
            this.tenantRepositorySupplier = tenantRepositorySupplier;
            this.rosterGeneratorSupplier = rosterGeneratorSupplier;
            this.interceptorSupplier = interceptorSupplier;

            HashSet typeSet = new HashSet();
            typeSet.add(Class.forName("org.bravotia.employeerostering.service.admin.AdminService", true, contextClassLoader));
            typeSet.add(Class.forName("java.lang.Object", true, contextClassLoader));
            types = Collections.unmodifiableSet(typeSet);
        } catch (Throwable thrown) {
            // If either Class.forName fails, the ClassNotFoundException leaves unwrapped, so the
            // constructor fails with a checked exception it does not declare.
            throw rethrow(thrown);
        }
    }

    public String getIdentifier() {
        // A fixed string: equals compares beans only through it, so any two beans reporting the
        // same value compare equal.
        return "d88be6fb87b499ce31ed174aa70eb5a16f293df9";
    }

    public Object get() {
        // Lets this bean serve as its own Supplier, the same shape create unwraps from its
        // dependency suppliers, without a new object per call.
        return this;
    }

    public AdminService create(CreationalContext creationalContext) {
        // Every dependency follows the same three steps. Take the provider from its supplier,
        // create a child of the caller's creationalContext for it, then ask the provider for the
        // instance within that child.
        InjectableReferenceProvider shiftRepositoryProvider = (InjectableReferenceProvider)shiftRepositorySupplier.get();
        CreationalContextImpl shiftRepositoryContext = CreationalContextImpl.child(shiftRepositoryProvider, creationalContext);
        ShiftRepository shiftRepositoryInstance = (ShiftRepository)shiftRepositoryProvider.get(shiftRepositoryContext);
        InjectableReferenceProvider employeeAvailabilityRepositoryProvider = (InjectableReferenceProvider)employeeAvailabilityRepositorySupplier.get();
        CreationalContextImpl employeeAvailabilityRepositoryContext = CreationalContextImpl.child(employeeAvailabilityRepositoryProvider, creationalContext);
        EmployeeAvailabilityRepository employeeAvailabilityRepositoryInstance = (EmployeeAvailabilityRepository)employeeAvailabilityRepositoryProvider.get(employeeAvailabilityRepositoryContext);
        InjectableReferenceProvider timeBucketRepositoryProvider = (InjectableReferenceProvider)timeBucketRepositorySupplier.get();
        CreationalContextImpl timeBucketRepositoryContext = CreationalContextImpl.child(timeBucketRepositoryProvider, creationalContext);
        TimeBucketRepository timeBucketRepositoryInstance = (TimeBucketRepository)timeBucketRepositoryProvider.get(timeBucketRepositoryContext);
        InjectableReferenceProvider employeeRepositoryProvider = (InjectableReferenceProvider)employeeRepositorySupplier.get();
        CreationalContextImpl employeeRepositoryContext = CreationalContextImpl.child(employeeRepositoryProvider, creationalContext);
        EmployeeRepository employeeRepositoryInstance = (EmployeeRepository)employeeRepositoryProvider.get(employeeRepositoryContext);
        InjectableReferenceProvider contractRepositoryProvider = (InjectableReferenceProvider)contractRepositorySupplier.get();
        CreationalContextImpl contractRepositoryContext = CreationalContextImpl.child(contractRepositoryProvider, creationalContext);
        ContractRepository contractRepositoryInstance = (ContractRepository)contractRepositoryProvider.get(contractRepositoryContext);
        InjectableReferenceProvider spotRepositoryProvider = (InjectableReferenceProvider)spotRepositorySupplier.get();
        CreationalContextImpl spotRepositoryContext = CreationalContextImpl.child(spotRepositoryProvider, creationalContext);
        SpotRepository spotRepositoryInstance = (SpotRepository)spotRepositoryProvider.get(spotRepositoryContext);
        InjectableReferenceProvider skillRepositoryProvider = (InjectableReferenceProvider)skillRepositorySupplier.get();
        CreationalContextImpl skillRepositoryContext = CreationalContextImpl.child(skillRepositoryProvider, creationalContext);
        SkillRepository skillRepositoryInstance = (SkillRepository)skillRepositoryProvider.get(skillRepositoryContext);
        InjectableReferenceProvider rosterConstraintConfigurationRepositoryProvider = (InjectableReferenceProvider)rosterConstraintConfigurationRepositorySupplier.get();
        CreationalContextImpl rosterConstraintConfigurationRepositoryContext = CreationalContextImpl.child(rosterConstraintConfigurationRepositoryProvider, creationalContext);
        RosterConstraintConfigurationRepository rosterConstraintConfigurationRepositoryInstance = (RosterConstraintConfigurationRepository)rosterConstraintConfigurationRepositoryProvider.get(rosterConstraintConfigurationRepositoryContext);
        InjectableReferenceProvider rosterStateRepositoryProvider = (InjectableReferenceProvider)rosterStateRepositorySupplier.get();
        CreationalContextImpl rosterStateRepositoryContext = CreationalContextImpl.child(rosterStateRepositoryProvider, creationalContext);
        RosterStateRepository rosterStateRepositoryInstance = (RosterStateRepository)rosterStateRepositoryProvider.get(rosterStateRepositoryContext);
        InjectableReferenceProvider tenantRepositoryProvider = (InjectableReferenceProvider)tenantRepositorySupplier.get();
        CreationalContextImpl tenantRepositoryContext = CreationalContextImpl.child(tenantRepositoryProvider, creationalContext);
        TenantRepository tenantRepositoryInstance = (TenantRepository)tenantRepositoryProvider.get(tenantRepositoryContext);
        InjectableReferenceProvider rosterGeneratorProvider = (InjectableReferenceProvider)rosterGeneratorSupplier.get();
        CreationalContextImpl rosterGeneratorContext = CreationalContextImpl.child(rosterGeneratorProvider, creationalContext);
        // Dependencies are fetched in this fixed order. If any provider throws, the remaining ones
        // are not fetched and no subclass is built.
        RosterGenerator rosterGeneratorInstance = (RosterGenerator)rosterGeneratorProvider.get(rosterGeneratorContext);
        InjectableInterceptor interceptorInstance = (InjectableInterceptor)interceptorSupplier.get();
        // Arguments must follow the AdminService_Subclass constructor's order. The caller's own
        // creationalContext, not a child, goes in after the dependencies and before the
        // interceptor.
        return new AdminService_Subclass(shiftRepositoryInstance, employeeAvailabilityRepositoryInstance, timeBucketRepositoryInstance, employeeRepositoryInstance, contractRepositoryInstance, spotRepositoryInstance, skillRepositoryInstance, rosterConstraintConfigurationRepositoryInstance, rosterStateRepositoryInstance, tenantRepositoryInstance, rosterGeneratorInstance, creationalContext, interceptorInstance);
    }

    public AdminService get(CreationalContext creationalContext) {
        // Ignores the creationalContext and never calls create; callers receive the client proxy
        // stored in proxy, which is built lazily from this bean.
        return proxy();
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        // In CDI, ApplicationScoped means one contextual instance per application, and injection
        // points receive the client proxy from get rather than a fresh instance.
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return AdminService.class;
    }

    public boolean equals(Object obj) {
        // Identity shortcut first. Otherwise any InjectableBean, of whatever class, is equal when
        // its identifier matches, while null or a non-bean object is never equal.
        if (this == obj)
            return true;
        if (obj != null)
            if (obj instanceof InjectableBean)
                return getIdentifier().equals(((InjectableBean)obj).getIdentifier());
        return false;
    }

    public int hashCode() {
        // Constant for every instance, so beans that are equal by identifier always share a hash
        // code and the equals contract holds.
        return -1000562921;
    }

    // Rethrows any throwable without wrapping it or declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the throwable leaves as itself, checked or not; no
        // return value is ever produced.
        throw (T) thrown;
    }
}
