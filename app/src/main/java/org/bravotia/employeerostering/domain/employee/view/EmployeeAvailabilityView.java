/*
 * Immutable input for EmployeeAvailability's zone-taking constructor: every field is final and set
 * once, and that constructor resolves the two local date-times in the zone it is given.
 */
package org.bravotia.employeerostering.domain.employee.view;

import java.time.LocalDateTime;

import org.bravotia.employeerostering.domain.employee.EmployeeAvailabilityState;

/**
 * An employee's availability as a client sends it: local date-times, in the tenant's time zone.
 */
public class EmployeeAvailabilityView {

    private final Integer tenantId;
    /**
     * Carries no offset, so a local time in a daylight-saving gap or overlap is resolved by
     * ZonedDateTime's rules when atZone is applied.
     */
    private final LocalDateTime startDateTime;
    private final LocalDateTime endDateTime;
    private final EmployeeAvailabilityState state;

    public EmployeeAvailabilityView(Integer tenantId, LocalDateTime startDateTime, LocalDateTime endDateTime,
            EmployeeAvailabilityState state) {
        this.tenantId = tenantId;
        this.startDateTime = startDateTime;
        this.endDateTime = endDateTime;
        this.state = state;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public LocalDateTime getStartDateTime() {
        return startDateTime;
    }

    public LocalDateTime getEndDateTime() {
        return endDateTime;
    }

    public EmployeeAvailabilityState getState() {
        return state;
    }
}
