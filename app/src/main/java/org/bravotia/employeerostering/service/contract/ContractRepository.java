/*
 * Panache repository giving Contract its standard queries and deletes, keyed by Long id.
 */
package org.bravotia.employeerostering.service.contract;

import javax.enterprise.context.ApplicationScoped;

import org.bravotia.employeerostering.domain.contract.Contract;

import io.quarkus.hibernate.orm.panache.PanacheRepository;

@ApplicationScoped
public class ContractRepository implements PanacheRepository<Contract> {
}
