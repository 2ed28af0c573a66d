/*
 * Panache repository for RosterState with the standard Long-keyed queries and deletes.
 */
package org.bravotia.employeerostering.service.roster;

import javax.enterprise.context.ApplicationScoped;

import org.bravotia.employeerostering.domain.roster.RosterState;

import io.quarkus.hibernate.orm.panache.PanacheRepository;

@ApplicationScoped
public class RosterStateRepository implements PanacheRepository<RosterState> {
}
