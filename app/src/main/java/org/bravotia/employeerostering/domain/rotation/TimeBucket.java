/*
 * JPA entity for a spot's recurring shift pattern: start and end times of day, extra skills, the
 * weekdays it repeats on, and seats each tied to a day of the rotation. One constructor lays out
 * empty seats from a start weekday and a rotation length. createShiftForOffset turns one date and
 * rotation offset into a Shift, copying the skills and, if asked, the seat's employee. Seats and
 * repeat days are element collections, kept in tables of their own and owned by the bucket.
 */
package org.bravotia.employeerostering.domain.rotation;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;

import org.bravotia.employeerostering.domain.common.AbstractPersistable;
import org.bravotia.employeerostering.domain.shift.Shift;
import org.bravotia.employeerostering.domain.skill.Skill;
import org.bravotia.employeerostering.domain.spot.Spot;

/**
 * A spot's recurring shift: from startTime to endTime on the days of repeatOnDaySet, with one seat
 * for each day of the rotation that it covers.
 */
@Entity
public class TimeBucket extends AbstractPersistable {

    @ManyToOne
    private Spot spot;
    /**
     * Times of day only; an end that is not after the start means the span runs past midnight.
     */
    private LocalTime startTime;
    private LocalTime endTime;
    @ManyToMany
    private Set<Skill> additionalSkillSet;
    @ElementCollection
    private Set<DayOfWeek> repeatOnDaySet;
    @ElementCollection
    private List<Seat> seatList;

    public TimeBucket() {
    }

    public TimeBucket(Integer tenantId, Spot spot, LocalTime startTime, LocalTime endTime,
            Set<Skill> additionalSkillSet, Set<DayOfWeek> repeatOnDaySet, List<Seat> seatList) {
        super(tenantId);
        this.spot = spot;
        this.startTime = startTime;
        this.endTime = endTime;
        this.additionalSkillSet = additionalSkillSet;
        this.repeatOnDaySet = repeatOnDaySet;
        this.seatList = seatList;
    }

    /**
     * One empty seat for each day of the rotation, starting on startDay, whose weekday repeats.
     */
    public TimeBucket(Integer tenantId, Spot spot, LocalTime startTime, LocalTime endTime,
            Set<Skill> additionalSkillSet, Set<DayOfWeek> repeatOnDaySet, DayOfWeek startDay, int rotationLength) {
        this(tenantId, spot, startTime, endTime, additionalSkillSet, repeatOnDaySet, new ArrayList<>());
        // DayOfWeek.plus wraps past Sunday. Example: startDay MONDAY, length 7 and repeats Monday
        // to Friday give seats on days 0 to 4; with length 14 the second week adds days 7 to 11.
        for (int dayInRotation = 0; dayInRotation < rotationLength; dayInRotation++) {
            if (repeatOnDaySet.contains(startDay.plus(dayInRotation))) {
                seatList.add(new Seat(dayInRotation, null));
            }
        }
    }

    /**
     * Copies another bucket's fields but not its id, version or tenant id; the collections are
     * new, yet the Seat objects in seatList are the same instances as the source's.
     */
    public void setValuesFromTimeBucket(TimeBucket timeBucket) {
        spot = timeBucket.getSpot();
        startTime = timeBucket.getStartTime();
        endTime = timeBucket.getEndTime();
        additionalSkillSet = new HashSet<>(timeBucket.getAdditionalSkillSet());
        repeatOnDaySet = new HashSet<>(timeBucket.getRepeatOnDaySet());
        seatList = new ArrayList<>(timeBucket.getSeatList());
    }

    /**
     * The shift of the given date, when its weekday repeats and a seat stands at that offset in the
     * rotation: from startTime to endTime, on the next day when endTime is not after startTime. The
     * seat's employee is assigned when assignEmployee is true.
     */
    public Optional<Shift> createShiftForOffset(LocalDate date, int offset, ZoneId zoneId, boolean assignEmployee) {
        // Only the weekday is checked here; the caller must pass an offset that matches the date's
        // place in the rotation, as nothing ties the two together.
        if (!repeatOnDaySet.contains(date.getDayOfWeek())) {
            return Optional.empty();
        }
        // Example: 22:00 to 06:00 ends on the next day; equal times also end on the next day,
        // making a 24-hour shift.
        LocalDate endDate = endTime.isAfter(startTime) ? date : date.plusDays(1);
        // A missing seat for the offset also yields empty; the Integer day is unboxed for the ==
        // comparison, and the skill set is copied so the shift and the bucket never share it.
        return seatList.stream().filter(seat -> seat.getDayInRotation() == offset).findFirst()
                .map(seat -> new Shift(getTenantId(), spot, date.atTime(startTime).atZone(zoneId).toOffsetDateTime(),
                        endDate.atTime(endTime).atZone(zoneId).toOffsetDateTime(), new HashSet<>(additionalSkillSet),
                        assignEmployee ? seat.getEmployee() : null));
    }

    public Spot getSpot() {
        return spot;
    }

    public void setSpot(Spot spot) {
        this.spot = spot;
    }

    public LocalTime getStartTime() {
        return startTime;
    }

    public void setStartTime(LocalTime startTime) {
        this.startTime = startTime;
    }

    public LocalTime getEndTime() {
        return endTime;
    }

    public void setEndTime(LocalTime endTime) {
        this.endTime = endTime;
    }

    public Set<Skill> getAdditionalSkillSet() {
        return additionalSkillSet;
    }

    public void setAdditionalSkillSet(Set<Skill> additionalSkillSet) {
        this.additionalSkillSet = additionalSkillSet;
    }

    public Set<DayOfWeek> getRepeatOnDaySet() {
        return repeatOnDaySet;
    }

    public void setRepeatOnDaySet(Set<DayOfWeek> repeatOnDaySet) {
        this.repeatOnDaySet = repeatOnDaySet;
    }

    public List<Seat> getSeatList() {
        return seatList;
    }

    public void setSeatList(List<Seat> seatList) {
        this.seatList = seatList;
    }
}
