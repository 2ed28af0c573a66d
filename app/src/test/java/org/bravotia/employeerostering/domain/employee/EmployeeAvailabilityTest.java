/*
 * JUnit tests for the Employee short-id constructor and for EmployeeAvailability's view
 * conversion, zone rebasing and validity. They use plain objects with no persistence, so every id
 * stays null.
 */
package org.bravotia.employeerostering.domain.employee;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.Set;

import org.bravotia.employeerostering.domain.employee.view.EmployeeAvailabilityView;
import org.junit.jupiter.api.Test;

public class EmployeeAvailabilityTest {

    /**
     * The double space checks that a run of whitespace splits as one, giving "ABC" rather than an
     * empty word.
     */
    private final Employee employee = new Employee(1, "Amy Beth  Cole", null, Set.of());

    @Test
    public void employeeShortIdIsTheNameInitials() {
        assertEquals("ABC", employee.getShortId());
        // The four-argument constructor also sets the default color.
        assertEquals(Employee.DEFAULT_COLOR, employee.getColor());
    }

    @Test
    public void viewConstructorTakesLocalDateTimesInTheZone() {
        EmployeeAvailabilityView view = new EmployeeAvailabilityView(1, LocalDateTime.of(2026, 7, 1, 9, 0),
                LocalDateTime.of(2026, 7, 1, 17, 30), EmployeeAvailabilityState.UNDESIRED);
        EmployeeAvailability availability = new EmployeeAvailability(ZoneId.of("Europe/Brussels"), view, employee);
        // At that date Brussels is at +02:00, so local 09:00 keeps its wall time with that offset.
        assertEquals(OffsetDateTime.of(2026, 7, 1, 9, 0, 0, 0, ZoneOffset.ofHours(2)), availability.getStartDateTime());
        assertEquals(OffsetDateTime.of(2026, 7, 1, 17, 30, 0, 0, ZoneOffset.ofHours(2)), availability.getEndDateTime());
        assertEquals(EmployeeAvailabilityState.UNDESIRED, availability.getState());
        assertEquals(1, availability.getTenantId());
        // Same instance: with null ids, equals holds only by identity.
        assertEquals(employee, availability.getEmployee());
        // 09:00 to 17:30 is eight and a half hours, 510 minutes.
        assertEquals(Duration.ofMinutes(510), availability.getDuration());
    }

    @Test
    public void inTimeZoneKeepsTheInstants() {
        EmployeeAvailability availability = new EmployeeAvailability(1, employee,
                OffsetDateTime.of(2026, 7, 1, 23, 0, 0, 0, ZoneOffset.UTC),
                OffsetDateTime.of(2026, 7, 2, 1, 0, 0, 0, ZoneOffset.UTC));
        availability.setState(EmployeeAvailabilityState.DESIRED);
        EmployeeAvailability moved = availability.inTimeZone(ZoneId.of("Asia/Tokyo"));
        // 23:00Z plus nine hours is 08:00 the next day; 01:00Z becomes 10:00.
        assertEquals(OffsetDateTime.of(2026, 7, 2, 8, 0, 0, 0, ZoneOffset.ofHours(9)), moved.getStartDateTime());
        assertEquals(OffsetDateTime.of(2026, 7, 2, 10, 0, 0, 0, ZoneOffset.ofHours(9)), moved.getEndDateTime());
        assertEquals(EmployeeAvailabilityState.DESIRED, moved.getState());
        // The original keeps its UTC values, so inTimeZone returned a new object.
        assertEquals(OffsetDateTime.of(2026, 7, 1, 23, 0, 0, 0, ZoneOffset.UTC), availability.getStartDateTime());
    }

    @Test
    public void validOnlyWhenStartIsBeforeEnd() {
        OffsetDateTime start = OffsetDateTime.of(2026, 7, 1, 9, 0, 0, 0, ZoneOffset.UTC);
        assertTrue(new EmployeeAvailability(1, employee, start, start.plusHours(1)).isValid());
        // Equal ends fail because isBefore is strict.
        assertFalse(new EmployeeAvailability(1, employee, start, start).isValid());
        // Null ends are rejected before any comparison, so no exception is thrown.
        assertFalse(new EmployeeAvailability(1, employee, start, null).isValid());
        assertFalse(new EmployeeAvailability(1, employee, null, start).isValid());
    }
}
