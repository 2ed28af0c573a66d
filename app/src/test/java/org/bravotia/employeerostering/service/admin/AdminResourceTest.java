/*
 * Runs against the started Quarkus application and checks two things: the HTTP surface (OpenAPI
 * document, Swagger UI, CORS preflight and unknown paths), and that POST /admin/reset replaces all
 * data with one sample roster. The tests set up and read database state through the injected
 * repositories, inside explicit UserTransaction blocks. HTTP calls go through RestAssured to the
 * same running application. The tests share one database, so the tests that read data call reset
 * before reading.
 */
package org.bravotia.employeerostering.service.admin;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.hasKey;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.transaction.UserTransaction;

import org.bravotia.employeerostering.domain.employee.Employee;
import org.bravotia.employeerostering.domain.employee.EmployeeAvailability;
import org.bravotia.employeerostering.domain.employee.EmployeeAvailabilityState;
import org.bravotia.employeerostering.domain.tenant.Tenant;
import org.bravotia.employeerostering.service.contract.ContractRepository;
import org.bravotia.employeerostering.service.employee.EmployeeAvailabilityRepository;
import org.bravotia.employeerostering.service.employee.EmployeeRepository;
import org.bravotia.employeerostering.service.roster.RosterStateRepository;
import org.bravotia.employeerostering.service.rotation.TimeBucketRepository;
import org.bravotia.employeerostering.service.shift.ShiftRepository;
import org.bravotia.employeerostering.service.skill.SkillRepository;
import org.bravotia.employeerostering.service.spot.SpotRepository;
import org.bravotia.employeerostering.service.tenant.RosterConstraintConfigurationRepository;
import org.bravotia.employeerostering.service.tenant.TenantRepository;
import org.hibernate.Hibernate;
import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;

@QuarkusTest
public class AdminResourceTest {

    /**
     * Wraps repository calls made from the test, outside the application's own transactions.
     */
    @Inject
    UserTransaction transaction;
    @Inject
    ShiftRepository shiftRepository;
    @Inject
    EmployeeAvailabilityRepository employeeAvailabilityRepository;
    @Inject
    TimeBucketRepository timeBucketRepository;
    @Inject
    EmployeeRepository employeeRepository;
    @Inject
    ContractRepository contractRepository;
    @Inject
    SpotRepository spotRepository;
    @Inject
    SkillRepository skillRepository;
    @Inject
    RosterConstraintConfigurationRepository rosterConstraintConfigurationRepository;
    @Inject
    RosterStateRepository rosterStateRepository;
    @Inject
    TenantRepository tenantRepository;

    @Test
    public void httpSurface() {
        // The OpenAPI document must list the reset path, which shows the admin resource is
        // registered.
        given().header("Accept", "application/json").get("/q/openapi")
                .then().statusCode(200).body("paths", hasKey("/admin/reset"));
        given().get("/swagger-ui.html").then().statusCode(200).body(containsString("swagger-ui"));
        // A CORS preflight from a foreign origin must get 200 with that same origin echoed back.
        given().header("Origin", "http://example.org").header("Access-Control-Request-Method", "POST")
                .options("/admin/reset")
                .then().statusCode(200).header("Access-Control-Allow-Origin", "http://example.org");
        // A path that no route handles answers 404.
        given().get("/nothing-here").then().statusCode(404);
    }

    @Test
    public void resetReplacesAllDataWithTheSampleRoster() throws Exception {
        // A tenant that is not in the sample data, committed first so the reset has something
        // extra to remove.
        transaction.begin();
        tenantRepository.persist(new Tenant("Stray"));
        transaction.commit();

        // 204 means the reset answers with no body.
        given().post("/admin/reset").then().statusCode(204);
        List<Long> counts = counts();
        // The counts follow the order of counts(): 12 shifts, 2 availabilities, 2 time buckets, 4
        // employees, 1 contract, 2 spots, 2 skills, and one each of constraint configuration,
        // roster state and tenant.
        assertEquals(List.of(12L, 2L, 2L, 4L, 1L, 2L, 2L, 1L, 1L, 1L), counts);
        // Only the sample tenant remains, so the stray tenant was deleted.
        assertEquals(List.of("Sample hospital"),
                tenantRepository.listAll().stream().map(Tenant::getName).collect(Collectors.toList()));

        // A second reset gives the same counts, so reset clears the existing data before loading
        // instead of adding to it.
        given().post("/admin/reset").then().statusCode(204);
        assertEquals(counts, counts());
    }

    @Test
    public void availabilityLoadsItsEmployeeLazily() throws Exception {
        given().post("/admin/reset").then().statusCode(204);
        transaction.begin();
        // Loaded and committed in its own transaction, so it belongs to a different persistence
        // context than the employee compared below.
        Employee amy = employeeRepository.find("name", "Amy Cole").firstResult();
        transaction.commit();
        transaction.begin();
        // In a fresh transaction, the availability's employee reference starts out unloaded.
        EmployeeAvailability availability = employeeAvailabilityRepository
                .find("state", EmployeeAvailabilityState.UNAVAILABLE).firstResult();
        Employee employee = availability.getEmployee();
        assertFalse(Hibernate.isInitialized(employee));
        // Reading a property fetches the row and initializes the proxy.
        assertEquals("Amy Cole", employee.getName());
        assertTrue(Hibernate.isInitialized(employee));
        // The same employee, loaded in another transaction, is equal by class and id.
        assertEquals(amy, employee);
        transaction.commit();
    }

    /**
     * Row counts of the injected repositories in a fixed order, compared as one list so that any
     * changed table shows in the failure message.
     */
    private List<Long> counts() {
        return List.of(shiftRepository.count(), employeeAvailabilityRepository.count(), timeBucketRepository.count(),
                employeeRepository.count(), contractRepository.count(), spotRepository.count(), skillRepository.count(),
                rosterConstraintConfigurationRepository.count(), rosterStateRepository.count(), tenantRepository.count());
    }
}
