/*
 * Panache repository for Skill with the standard Long-keyed queries and deletes.
 */
package org.bravotia.employeerostering.service.skill;

import javax.enterprise.context.ApplicationScoped;

import org.bravotia.employeerostering.domain.skill.Skill;

import io.quarkus.hibernate.orm.panache.PanacheRepository;

@ApplicationScoped
public class SkillRepository implements PanacheRepository<Skill> {
}
