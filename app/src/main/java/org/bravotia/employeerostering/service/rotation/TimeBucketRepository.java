package org.bravotia.employeerostering.service.rotation;

import java.util.List;

import javax.enterprise.context.ApplicationScoped;

import org.bravotia.employeerostering.domain.rotation.TimeBucket;

import io.quarkus.hibernate.orm.panache.PanacheRepository;

@ApplicationScoped
public class TimeBucketRepository implements PanacheRepository<TimeBucket> {

    /**
     * Deletes the time buckets one by one, so that their seats and repeated days go with them: a bulk
     * delete leaves the rows of element collections behind.
     */
    @Override
    public long deleteAll() {
        List<TimeBucket> timeBuckets = listAll();
        timeBuckets.forEach(this::delete);
        return timeBuckets.size();
    }
}
