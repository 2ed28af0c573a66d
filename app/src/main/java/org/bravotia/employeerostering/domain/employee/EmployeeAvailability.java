/*
 * JPA entity for a span in which an employee is desired, undesired or unavailable, stored as
 * offset date-times. A client view's local date-times become offsets by resolving them in a zone,
 * and inTimeZone rebases an existing span to another zone without moving its instants. getDuration
 * and isValid read the two ends.
 */
package org.bravotia.employeerostering.domain.employee;

import java.time.Duration;
import java.time.OffsetDateTime;
import java.time.ZoneId;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

import org.bravotia.employeerostering.domain.common.AbstractPersistable;
import org.bravotia.employeerostering.domain.employee.view.EmployeeAvailabilityView;

@Entity
public class EmployeeAvailability extends AbstractPersistable {

    /**
     * Loaded on first access; toString reads it.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    private Employee employee;
    private OffsetDateTime startDateTime;
    private OffsetDateTime endDateTime;
    private EmployeeAvailabilityState state;

    public EmployeeAvailability() {
    }

    /**
     * Takes the view's local date-times in the given zone.
     */
    public EmployeeAvailability(ZoneId zoneId, EmployeeAvailabilityView employeeAvailabilityView, Employee employee) {
        this(employeeAvailabilityView.getTenantId(), employee,
                employeeAvailabilityView.getStartDateTime().atZone(zoneId).toOffsetDateTime(),
                employeeAvailabilityView.getEndDateTime().atZone(zoneId).toOffsetDateTime());
        // Set after delegation because the four-argument constructor leaves state null.
        this.state = employeeAvailabilityView.getState();
    }

    public EmployeeAvailability(Integer tenantId, Employee employee, OffsetDateTime startDateTime,
            OffsetDateTime endDateTime) {
        super(tenantId);
        this.employee = employee;
        this.startDateTime = startDateTime;
        this.endDateTime = endDateTime;
    }

    public Duration getDuration() {
        // Throws when either end is null and is negative when the end precedes the start, so check
        // isValid first. Example: 09:00 to 17:30 gives 510 minutes.
        return Duration.between(startDateTime, endDateTime);
    }

    public boolean isValid() {
        // Equal ends count as invalid, so a valid span has a positive duration.
        return startDateTime != null && endDateTime != null && startDateTime.isBefore(endDateTime);
    }

    /**
     * A copy whose date-times are the same instants at the given zone's offsets.
     */
    public EmployeeAvailability inTimeZone(ZoneId zoneId) {
        // Example: 23:00Z in Asia/Tokyo becomes 08:00+09:00 of the next day; the original is left
        // unchanged.
        EmployeeAvailability copy = new EmployeeAvailability(getTenantId(), employee,
                startDateTime.atZoneSameInstant(zoneId).toOffsetDateTime(),
                endDateTime.atZoneSameInstant(zoneId).toOffsetDateTime());
        // Keeping id and version makes the copy equal to the original and lets it stand for the
        // same row.
        copy.setId(getId());
        copy.setVersion(getVersion());
        copy.state = state;
        return copy;
    }

    public Employee getEmployee() {
        return employee;
    }

    public void setEmployee(Employee employee) {
        this.employee = employee;
    }

    public OffsetDateTime getStartDateTime() {
        return startDateTime;
    }

    public void setStartDateTime(OffsetDateTime startDateTime) {
        this.startDateTime = startDateTime;
    }

    public OffsetDateTime getEndDateTime() {
        return endDateTime;
    }

    public void setEndDateTime(OffsetDateTime endDateTime) {
        this.endDateTime = endDateTime;
    }

    public EmployeeAvailabilityState getState() {
        return state;
    }

    public void setState(EmployeeAvailabilityState state) {
        this.state = state;
    }

    @Override
    public String toString() {
        return employee + ":" + startDateTime + "-" + endDateTime + ":" + state;
    }
}
