/*
 * Panache repository for Tenant built on PanacheRepositoryBase, since Tenant's id is an Integer
 * rather than a Long.
 */
package org.bravotia.employeerostering.service.tenant;

import javax.enterprise.context.ApplicationScoped;

import org.bravotia.employeerostering.domain.tenant.Tenant;

import io.quarkus.hibernate.orm.panache.PanacheRepositoryBase;

@ApplicationScoped
public class TenantRepository implements PanacheRepositoryBase<Tenant, Integer> {
}
