/*
 * Stand-in for the client proxy that the Quarkus build generates for AdminService, which exists only in
 * a built application: AdminService_Bean hands it out from get, and it hands each call on to the
 * bean's instance in the bean's active context.
 */
package org.bravotia.employeerostering.service.admin;

import io.quarkus.arc.Arc;
import io.quarkus.arc.impl.CreationalContextImpl;

public class AdminService_ClientProxy extends AdminService {
    private final AdminService_Bean bean;

    public AdminService_ClientProxy(AdminService_Bean bean) {
        super(null, null, null, null, null, null, null, null, null, null, null);
        this.bean = bean;
    }

    @Override
    public void resetApplication() {
        ((AdminService) Arc.container().getActiveContext(bean.getScope()).get(bean, new CreationalContextImpl<>(bean)))
                .resetApplication();
    }
}
