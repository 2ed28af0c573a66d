/*
 * Panache repository for EmployeeAvailability with the standard Long-keyed queries and deletes.
 */
package org.bravotia.employeerostering.service.employee;

import javax.enterprise.context.ApplicationScoped;

import org.bravotia.employeerostering.domain.employee.EmployeeAvailability;

import io.quarkus.hibernate.orm.panache.PanacheRepository;

@ApplicationScoped
public class EmployeeAvailabilityRepository implements PanacheRepository<EmployeeAvailability> {
}
