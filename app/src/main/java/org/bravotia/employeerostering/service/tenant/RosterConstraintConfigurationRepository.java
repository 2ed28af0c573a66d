/*
 * Panache repository for RosterConstraintConfiguration, giving the standard queries and deletes
 * keyed by the inherited Long id.
 */
package org.bravotia.employeerostering.service.tenant;

import javax.enterprise.context.ApplicationScoped;

import org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration;

import io.quarkus.hibernate.orm.panache.PanacheRepository;

@ApplicationScoped
public class RosterConstraintConfigurationRepository implements PanacheRepository<RosterConstraintConfiguration> {
}
