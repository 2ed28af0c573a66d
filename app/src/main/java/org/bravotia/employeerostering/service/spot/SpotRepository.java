/*
 * Panache repository for Spot with the standard Long-keyed queries and deletes.
 */
package org.bravotia.employeerostering.service.spot;

import javax.enterprise.context.ApplicationScoped;

import org.bravotia.employeerostering.domain.spot.Spot;

import io.quarkus.hibernate.orm.panache.PanacheRepository;

@ApplicationScoped
public class SpotRepository implements PanacheRepository<Spot> {
}
