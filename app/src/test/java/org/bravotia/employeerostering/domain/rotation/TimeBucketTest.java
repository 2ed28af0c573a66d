/*
 * Checks how a rotation time bucket lays out seats and turns a calendar day into a shift. The
 * rotation constructor is expected to place one empty seat on each day of the rotation whose
 * weekday repeats, counting day 0 from the given start weekday. createShiftForOffset matches a
 * date's weekday and a seat's day offset, builds the shift in the given zone, and may carry the
 * seat's employee onto it. setValuesFromTimeBucket copies the editable fields but keeps the
 * target's id and tenant. All tests share one spot, skill and employee, created fresh for each
 * test instance.
 */
package org.bravotia.employeerostering.domain.rotation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.bravotia.employeerostering.domain.employee.Employee;
import org.bravotia.employeerostering.domain.shift.Shift;
import org.bravotia.employeerostering.domain.skill.Skill;
import org.bravotia.employeerostering.domain.spot.Spot;
import org.junit.jupiter.api.Test;

public class TimeBucketTest {

    /**
     * A zone with daylight saving, so the expected offsets below depend on the date chosen.
     */
    private static final ZoneId ZONE_ID = ZoneId.of("Europe/Brussels");
    // A Monday in winter, at UTC+1 in Brussels.
    private static final LocalDate MONDAY = LocalDate.of(2026, 1, 5);

    private final Spot spot = new Spot(1, "Ward");
    private final Skill skill = new Skill(1, "Nurse");
    private final Employee employee = new Employee(1, "Amy Cole", null, Set.of());

    @Test
    public void rotationConstructorGivesASeatToEachRepeatedDay() {
        // After the weekday set come the weekday of day 0 and a rotation length of 8, so the days
        // run from 0 to 7.
        TimeBucket timeBucket = new TimeBucket(1, spot, LocalTime.of(9, 0), LocalTime.of(17, 0), Set.of(),
                EnumSet.of(DayOfWeek.MONDAY, DayOfWeek.WEDNESDAY), DayOfWeek.WEDNESDAY, 8);
        // Days 0 and 7 are Wednesdays, day 5 is a Monday.
        assertEquals(List.of(0, 5, 7), timeBucket.getSeatList().stream().map(Seat::getDayInRotation)
                .collect(Collectors.toList()));
        // Seats made by this constructor start with no employee.
        assertTrue(timeBucket.getSeatList().stream().allMatch(seat -> seat.getEmployee() == null));
    }

    @Test
    public void createShiftForOffset() {
        TimeBucket timeBucket = new TimeBucket(1, spot, LocalTime.of(9, 0), LocalTime.of(17, 0), Set.of(skill),
                EnumSet.of(DayOfWeek.MONDAY, DayOfWeek.TUESDAY), List.of(new Seat(0, employee)));

        // A Monday at offset 0 matches the seat at day 0, and true asks for that seat's employee
        // to be put on the shift.
        Shift shift = timeBucket.createShiftForOffset(MONDAY, 0, ZONE_ID, true).orElseThrow();
        assertSame(spot, shift.getSpot());
        assertEquals(1, shift.getTenantId());
        assertEquals(Set.of(skill), shift.getRequiredSkillSet());
        // Local start and end times are placed on that date and given the zone's offset for that
        // date, here +01:00.
        assertEquals(OffsetDateTime.of(2026, 1, 5, 9, 0, 0, 0, ZoneOffset.ofHours(1)), shift.getStartDateTime());
        assertEquals(OffsetDateTime.of(2026, 1, 5, 17, 0, 0, 0, ZoneOffset.ofHours(1)), shift.getEndDateTime());
        assertSame(employee, shift.getEmployee());
        // With false, the same shift comes out with no employee.
        assertNull(timeBucket.createShiftForOffset(MONDAY, 0, ZONE_ID, false).orElseThrow().getEmployee());

        // Wednesday does not repeat; Tuesday repeats but no seat stands at offset 1.
        assertTrue(timeBucket.createShiftForOffset(MONDAY.plusDays(2), 0, ZONE_ID, true).isEmpty());
        // Both misses give an empty Optional rather than an exception.
        assertTrue(timeBucket.createShiftForOffset(MONDAY.plusDays(1), 1, ZONE_ID, true).isEmpty());

        // An end time earlier than the start time makes the shift run into the next day: 22:00
        // Monday to 06:00 Tuesday.
        timeBucket.setStartTime(LocalTime.of(22, 0));
        timeBucket.setEndTime(LocalTime.of(6, 0));
        Shift overnight = timeBucket.createShiftForOffset(MONDAY, 0, ZONE_ID, true).orElseThrow();
        assertEquals(OffsetDateTime.of(2026, 1, 6, 6, 0, 0, 0, ZoneOffset.ofHours(1)), overnight.getEndDateTime());
    }

    @Test
    public void setValuesFromTimeBucketCopiesEverythingButTheIdentity() {
        // The source has an assigned seat on day 4, so comparing the two seat lists checks real
        // content.
        TimeBucket source = new TimeBucket(1, spot, LocalTime.of(9, 0), LocalTime.of(17, 0), Set.of(skill),
                EnumSet.of(DayOfWeek.FRIDAY), List.of(new Seat(4, employee)));
        // The target starts empty under tenant 2 with its own id, so copied fields and kept
        // identity can be told apart.
        TimeBucket target = new TimeBucket(2, null, null, null, Set.of(), Set.of(), List.of());
        target.setId(5L);
        target.setValuesFromTimeBucket(source);
        assertSame(spot, target.getSpot());
        assertEquals(LocalTime.of(9, 0), target.getStartTime());
        assertEquals(LocalTime.of(17, 0), target.getEndTime());
        assertEquals(Set.of(skill), target.getAdditionalSkillSet());
        assertEquals(Set.of(DayOfWeek.FRIDAY), target.getRepeatOnDaySet());
        assertEquals(source.getSeatList(), target.getSeatList());
        // The lists are equal but are different list objects, so the target does not share the
        // source's list.
        assertNotSame(source.getSeatList(), target.getSeatList());
        // Tenant and id stay the target's own after the copy.
        assertEquals(2, target.getTenantId());
        assertEquals(5L, target.getId());
    }
}
