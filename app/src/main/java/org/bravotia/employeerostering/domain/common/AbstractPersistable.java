/*
 * Mapped superclass that gives each entity but Tenant a generated Long id, an optimistic-locking
 * version and a tenant id column. Equality and hash code go by id alone, so two loaded copies of
 * one row compare equal.
 */
package org.bravotia.employeerostering.domain.common;

import java.util.Objects;

import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.persistence.Version;

import org.hibernate.Hibernate;

@MappedSuperclass
public abstract class AbstractPersistable {

    @Id
    @GeneratedValue
    private Long id;
    /**
     * JPA bumps it on each update and rejects an update that carries a stale value.
     */
    @Version
    private Long version;
    /**
     * A plain column, not a relation to Tenant; nothing here checks that the tenant exists.
     */
    private Integer tenantId;

    protected AbstractPersistable() {
    }

    protected AbstractPersistable(Integer tenantId) {
        this.tenantId = tenantId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    /**
     * Equal when both are of the same entity class, a Hibernate proxy counting as its entity's
     * class, and have the same id; an entity without an id equals only itself.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != Hibernate.getClass(other)) {
            return false;
        }
        return id != null && id.equals(((AbstractPersistable) other).getId());
    }

    /**
     * Goes by id, so the hash changes once an id is assigned: add an entity to a hash-based set
     * only after it has one.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "-" + id;
    }
}
