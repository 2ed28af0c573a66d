/*
 * Builds one sample tenant in UTC with two skills, two spots, one contract, two doctors and two
 * nurses, then two availabilities, two rotating time buckets and the shifts they yield over a
 * week. Each entity is persisted through the one EntityManager as it is made and carries the
 * tenant's id, so the tenant comes first. The method opens no transaction itself; called from
 * AdminService.resetApplication, it runs in that method's transaction.
 */
package org.bravotia.employeerostering.service.roster;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;
import javax.persistence.EntityManager;

import org.bravotia.employeerostering.domain.contract.Contract;
import org.bravotia.employeerostering.domain.employee.Employee;
import org.bravotia.employeerostering.domain.employee.EmployeeAvailability;
import org.bravotia.employeerostering.domain.employee.EmployeeAvailabilityState;
import org.bravotia.employeerostering.domain.employee.view.EmployeeAvailabilityView;
import org.bravotia.employeerostering.domain.roster.RosterState;
import org.bravotia.employeerostering.domain.rotation.Seat;
import org.bravotia.employeerostering.domain.rotation.TimeBucket;
import org.bravotia.employeerostering.domain.skill.Skill;
import org.bravotia.employeerostering.domain.spot.Spot;
import org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration;
import org.bravotia.employeerostering.domain.tenant.Tenant;

/**
 * Creates the sample roster of one tenant.
 */
@ApplicationScoped
public class RosterGenerator {

    private static final ZoneId ZONE_ID = ZoneId.of("UTC");
    /**
     * One week; each bucket here gets one seat per repeating weekday within it, and the shift loop
     * walks the same seven offsets.
     */
    private static final int ROTATION_LENGTH = 7;

    @Inject
    EntityManager entityManager;

    /**
     * The tenant with its roster state and constraint configuration, skills, spots, a contract,
     * employees and their availabilities, and time buckets whose seats hold the employees, with the
     * shifts that the buckets give over one rotation from the next Monday on.
     */
    public void generateRoster() {
        Tenant tenant = persist(new Tenant("Sample hospital"));
        // Read right after persist, so the id must be assigned by then.
        Integer tenantId = tenant.getId();
        persist(new RosterState(tenantId, ZONE_ID));
        persist(new RosterConstraintConfiguration(tenantId));
        Skill doctor = persist(new Skill(tenantId, "Doctor"));
        Skill nurse = persist(new Skill(tenantId, "Nurse"));
        Spot emergency = persist(new Spot(tenantId, "Emergency"));
        Spot ward = persist(new Spot(tenantId, "Ward"));
        Contract contract = persist(new Contract(tenantId, "Full time"));
        List<Employee> doctors = List.of(persist(new Employee(tenantId, "Amy Cole", contract, Set.of(doctor))),
                persist(new Employee(tenantId, "Beth Fox", contract, Set.of(doctor))));
        List<Employee> nurses = List.of(persist(new Employee(tenantId, "Chad Green", contract, Set.of(nurse))),
                persist(new Employee(tenantId, "Dan Jones", contract, Set.of(nurse))));

        // Today when today is a Monday, else the coming Monday; offsets 0 to 6 then line up with
        // Monday to Sunday, as the buckets' seats assume.
        LocalDate startDate = LocalDate.now(ZONE_ID).with(TemporalAdjusters.nextOrSame(DayOfWeek.MONDAY));
        LocalDateTime startDateTime = startDate.atStartOfDay();
        // Both span that Monday, from 00:00 to 00:00 of the next day in UTC; the first doctor is
        // unavailable, the first nurse desires it.
        persist(new EmployeeAvailability(ZONE_ID, new EmployeeAvailabilityView(tenantId, startDateTime,
                startDateTime.plusDays(1), EmployeeAvailabilityState.UNAVAILABLE), doctors.get(0)));
        persist(new EmployeeAvailability(ZONE_ID, new EmployeeAvailabilityView(tenantId, startDateTime,
                startDateTime.plusDays(1), EmployeeAvailabilityState.DESIRED), nurses.get(0)));

        // Emergency runs 08:00 to 16:00 daily with seven seats; ward runs 22:00 to 06:00 Monday to
        // Friday with five seats, each ward shift ending on the next day.
        List<TimeBucket> timeBuckets = List.of(
                createTimeBucket(tenantId, emergency, LocalTime.of(8, 0), LocalTime.of(16, 0), doctor,
                        EnumSet.allOf(DayOfWeek.class), doctors),
                createTimeBucket(tenantId, ward, LocalTime.of(22, 0), LocalTime.of(6, 0), nurse,
                        EnumSet.range(DayOfWeek.MONDAY, DayOfWeek.FRIDAY), nurses));
        for (int offset = 0; offset < ROTATION_LENGTH; offset++) {
            for (TimeBucket timeBucket : timeBuckets) {
                // Weekend ward dates yield empty, so a week gives 7 emergency and 5 ward shifts,
                // 12 in all, each with its seat's employee.
                timeBucket.createShiftForOffset(startDate.plusDays(offset), offset, ZONE_ID, true)
                        .ifPresent(this::persist);
            }
        }
    }

    // The seats of the rotation are held by the employees in turn.
    private TimeBucket createTimeBucket(Integer tenantId, Spot spot, LocalTime startTime, LocalTime endTime,
            Skill skill, Set<DayOfWeek> repeatOnDaySet, List<Employee> employees) {
        TimeBucket timeBucket = new TimeBucket(tenantId, spot, startTime, endTime, Set.of(skill), repeatOnDaySet,
                DayOfWeek.MONDAY, ROTATION_LENGTH);
        for (Seat seat : timeBucket.getSeatList()) {
            // Employees take seats in turn by day modulo their count. Example: two doctors give
            // days 0, 2, 4 and 6 to the first and 1, 3 and 5 to the second.
            seat.setEmployee(employees.get(seat.getDayInRotation() % employees.size()));
        }
        return persist(timeBucket);
    }

    /**
     * Returns the same instance so each call can be assigned or chained.
     */
    private <T> T persist(T entity) {
        entityManager.persist(entity);
        return entity;
    }
}
