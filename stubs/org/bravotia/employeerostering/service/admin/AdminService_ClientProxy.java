/*
 * Stand-in for the client proxy that the Quarkus build generates for AdminService, which exists only in
 * a built application: AdminService_Bean hands it out from get.
 */
package org.bravotia.employeerostering.service.admin;

public class AdminService_ClientProxy extends AdminService {
    public AdminService_ClientProxy(AdminService_Bean bean) {
        super(null, null, null, null, null, null, null, null, null, null, null);
    }
}
