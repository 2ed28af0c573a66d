/*
 * Panache repository for Employee, using the default Long id and the inherited bulk deleteAll.
 */
package org.bravotia.employeerostering.service.employee;

import javax.enterprise.context.ApplicationScoped;

import org.bravotia.employeerostering.domain.employee.Employee;

import io.quarkus.hibernate.orm.panache.PanacheRepository;

@ApplicationScoped
public class EmployeeRepository implements PanacheRepository<Employee> {
}
