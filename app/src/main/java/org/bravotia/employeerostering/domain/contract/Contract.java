/*
 * JPA entity holding a contract's name for one tenant; employees refer to it many-to-one.
 */
package org.bravotia.employeerostering.domain.contract;

import javax.persistence.Entity;

import org.bravotia.employeerostering.domain.common.AbstractPersistable;

@Entity
public class Contract extends AbstractPersistable {

    private String name;

    protected Contract() {
    }

    public Contract(Integer tenantId, String name) {
        super(tenantId);
        this.name = name;
    }
}
