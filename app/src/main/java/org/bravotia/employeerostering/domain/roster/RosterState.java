/*
 * JPA entity holding a tenant's zone as a string, so it persists as a plain column.
 */
package org.bravotia.employeerostering.domain.roster;

import java.time.ZoneId;

import javax.persistence.Entity;

import org.bravotia.employeerostering.domain.common.AbstractPersistable;

@Entity
public class RosterState extends AbstractPersistable {

    // The tenant's time zone, by its id.
    private String timeZone;

    protected RosterState() {
    }

    public RosterState(Integer tenantId, ZoneId timeZone) {
        super(tenantId);
        // Example: ZoneId.of("UTC") is stored as "UTC".
        this.timeZone = timeZone.getId();
    }
}
