/*
 * JPA entity naming a place within a tenant where shifts and time buckets are held.
 */
package org.bravotia.employeerostering.domain.spot;

import javax.persistence.Entity;

import org.bravotia.employeerostering.domain.common.AbstractPersistable;

@Entity
public class Spot extends AbstractPersistable {

    private String name;

    protected Spot() {
    }

    public Spot(Integer tenantId, String name) {
        super(tenantId);
        this.name = name;
    }
}
