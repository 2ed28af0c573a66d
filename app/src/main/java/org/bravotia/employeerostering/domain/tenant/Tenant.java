/*
 * JPA entity for a tenant, standing apart from AbstractPersistable because its generated id is an
 * Integer, the type other entities hold in their tenantId column. Equality and hash code go by id
 * the same way, with a Hibernate proxy counting as its entity's class.
 */
package org.bravotia.employeerostering.domain.tenant;

import java.util.Objects;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Version;

import org.hibernate.Hibernate;

@Entity
public class Tenant {

    @Id
    @GeneratedValue
    private Integer id;
    @Version
    private Long version;
    private String name;

    public Tenant() {
    }

    public Tenant(String name) {
        this.name = name;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != Hibernate.getClass(other)) {
            return false;
        }
        return id != null && id.equals(((Tenant) other).getId());
    }

    @Override
    public int hashCode() {
        // Changes when the id is assigned, so add tenants to hash-based sets only after persist.
        return Objects.hashCode(id);
    }

    @Override
    public String toString() {
        return name;
    }
}
