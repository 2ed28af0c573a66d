/*
 * Starts the HTTP server by calling VertxHttpRecorder.startServer. The call receives the supplier
 * from "proxykey57", the ShutdownContext, build-time and runtime HTTP configuration, launch mode
 * NORMAL, three fixed Boolean flags, the supplier from "proxykey28" and an empty list. Any
 * IOException from the start is rethrown unchecked.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket_2064782366 implements StartupTask {
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        deploy_0(context, new Object[5]);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        locals[1] = Config.HttpBuildTimeConfig;
        locals[2] = Config.HttpConfiguration;
        // The empty list is aliased into slot 4 and passed as the List argument.
        locals[3] = new ArrayList();
        locals[4] = locals[3];
        locals[0] = new VertxHttpRecorder();
        Object key49 = context.getValue("proxykey57");
        Object key50 = context.getValue("io.quarkus.runtime.ShutdownContext");
        Object key51 = locals[1];
        Object key52 = locals[2];
        LaunchMode key53 = LaunchMode.NORMAL;
        // The flags are passed in startServer's argument order as false, true, false.
        Boolean key54 = false;
        Boolean key55 = true;
        Object key56 = context.getValue("proxykey28");
        Object key57 = locals[4];
        Boolean key58 = false;
        try {
            ((VertxHttpRecorder)locals[0]).startServer((Supplier)key49, (ShutdownContext)key50, (HttpBuildTimeConfig)key51, (HttpConfiguration)key52, key53, key54, key55, (Supplier)key56, (List)key57, key58);
        } catch (IOException e) {
            // deploy_0 declares no checked exceptions, so the IOException is wrapped with the
            // original kept as its cause.
            throw new UncheckedIOException(e);
        }
    }
}
