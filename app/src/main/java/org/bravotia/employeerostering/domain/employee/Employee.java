/*
 * JPA entity for a staff member: a name, one contract, a many-to-many set of skills, a display
 * color and a short id. The four-argument constructor derives the short id from the name and takes
 * DEFAULT_COLOR, then delegates to the full constructor.
 */
package org.bravotia.employeerostering.domain.employee;

import java.util.Arrays;
import java.util.Set;
import java.util.stream.Collectors;

import javax.persistence.Entity;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;

import org.bravotia.employeerostering.domain.common.AbstractPersistable;
import org.bravotia.employeerostering.domain.contract.Contract;
import org.bravotia.employeerostering.domain.skill.Skill;

@Entity
public class Employee extends AbstractPersistable {

    /**
     * Used by the four-argument constructor; the full constructor and setColor accept any string.
     */
    public static final String DEFAULT_COLOR = "#FFFFFF";

    private String name;
    @ManyToOne
    private Contract contract;
    @ManyToMany
    private Set<Skill> skillProficiencySet;
    private String color;
    private String shortId;

    public Employee() {
    }

    public Employee(Integer tenantId, String name, Contract contract, Set<Skill> skillProficiencySet, String color,
            String shortId) {
        super(tenantId);
        this.name = name;
        this.contract = contract;
        // The set is stored as given, not copied, so the caller's set and this field are the same
        // object.
        this.skillProficiencySet = skillProficiencySet;
        this.color = color;
        this.shortId = shortId;
    }

    /**
     * The short id is made of the initials of the name's words, the color is the default one.
     */
    public Employee(Integer tenantId, String name, Contract contract, Set<Skill> skillProficiencySet) {
        // The name must be non-null with at least one non-blank character: a blank name leaves one
        // empty word, and substring(0, 1) throws on it. Example: "Amy Beth  Cole" trims and splits
        // on whitespace runs into three words, giving "ABC".
        this(tenantId, name, contract, skillProficiencySet, DEFAULT_COLOR, Arrays.stream(name.trim().split("\\s+"))
                .map(word -> word.substring(0, 1).toUpperCase()).collect(Collectors.joining()));
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Contract getContract() {
        return contract;
    }

    public void setContract(Contract contract) {
        this.contract = contract;
    }

    public Set<Skill> getSkillProficiencySet() {
        return skillProficiencySet;
    }

    public void setSkillProficiencySet(Set<Skill> skillProficiencySet) {
        this.skillProficiencySet = skillProficiencySet;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getShortId() {
        return shortId;
    }

    public void setShortId(String shortId) {
        this.shortId = shortId;
    }
}
