package org.bravotia.employeerostering.service.admin;

import javax.inject.Inject;
import javax.ws.rs.POST;
import javax.ws.rs.Path;

@Path("/admin")
public class AdminResource {

    @Inject
    AdminService adminService;

    /**
     * Deletes all data and creates the sample roster anew.
     */
    @POST
    @Path("/reset")
    public void resetApplication() {
        adminService.resetApplication();
    }
}
