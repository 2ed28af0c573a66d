/*
 * JPA entity for one concrete shift at a spot: offset start and end, the skills it needs and the
 * assigned employee. Fields are set only through the constructor, as there are no setters;
 * TimeBucket.createShiftForOffset builds them from a time bucket.
 */
package org.bravotia.employeerostering.domain.shift;

import java.time.OffsetDateTime;
import java.util.Set;

import javax.persistence.Entity;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;

import org.bravotia.employeerostering.domain.common.AbstractPersistable;
import org.bravotia.employeerostering.domain.employee.Employee;
import org.bravotia.employeerostering.domain.skill.Skill;
import org.bravotia.employeerostering.domain.spot.Spot;

@Entity
public class Shift extends AbstractPersistable {

    @ManyToOne
    private Spot spot;
    /**
     * The end may fall on the day after the start, as for a bucket running past midnight.
     */
    private OffsetDateTime startDateTime;
    private OffsetDateTime endDateTime;
    /**
     * Stored in a join table to Skill.
     */
    @ManyToMany
    private Set<Skill> requiredSkillSet;
    // Null while no employee is assigned.
    @ManyToOne
    private Employee employee;

    /**
     * For JPA, which needs a no-argument constructor to load rows.
     */
    protected Shift() {
    }

    public Shift(Integer tenantId, Spot spot, OffsetDateTime startDateTime, OffsetDateTime endDateTime,
            Set<Skill> requiredSkillSet, Employee employee) {
        super(tenantId);
        this.spot = spot;
        this.startDateTime = startDateTime;
        this.endDateTime = endDateTime;
        this.requiredSkillSet = requiredSkillSet;
        this.employee = employee;
    }

    public Spot getSpot() {
        return spot;
    }

    public OffsetDateTime getStartDateTime() {
        return startDateTime;
    }

    public OffsetDateTime getEndDateTime() {
        return endDateTime;
    }

    public Set<Skill> getRequiredSkillSet() {
        return requiredSkillSet;
    }

    public Employee getEmployee() {
        return employee;
    }
}
