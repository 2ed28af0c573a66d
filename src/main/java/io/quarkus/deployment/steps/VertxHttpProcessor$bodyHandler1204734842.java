/*
 * Builds one handler by passing the HTTP runtime configuration to
 * VertxHttpRecorder.createBodyHandler and publishes the result in the StartupContext under
 * "proxykey62", where later steps can read it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

public class VertxHttpProcessor$bodyHandler1204734842 implements StartupTask {
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
        // Two slots are used: index 1 holds the configuration and index 0 the recorder.
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        locals[1] = Config.HttpConfiguration;
        locals[0] = new VertxHttpRecorder();
        context.putValue("proxykey62", ((VertxHttpRecorder)locals[0]).createBodyHandler((HttpConfiguration)locals[1]));
    }
}
