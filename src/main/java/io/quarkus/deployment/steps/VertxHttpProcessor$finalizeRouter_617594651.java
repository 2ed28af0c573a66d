/*
 * Finishes HTTP routing in several steps. It creates a graceful-shutdown handler and mounts the
 * router stored under "proxykey174" with the "/q/" prefix, together with the router under
 * "proxykey173". It wraps the handler from "proxykey171" in a HandlerConsumer and builds a
 * one-element filter list from the handler under "proxykey49". Finally it hands all of these to
 * finalizeRouter with configuration objects and fixed arguments. Both router keys are written by
 * the initializeRouter step, so that step has to run before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HandlerConsumer;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter_617594651 implements StartupTask {
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        // The array has eleven slots, indexes 0 to 10, which matches the highest index written in
        // deploy_0.
        deploy_0(context, new Object[11]);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        locals[0] = new VertxHttpRecorder();
        Object key63 = locals[0];
        Object value51 = ((VertxHttpRecorder)key63).createGracefulShutdownHandler();
        // The handler is stored first so that the finalizeRouter call at the end can read it back
        // from the context under "proxykey176". Moving this put below that read would break the
        // call.
        context.putValue("proxykey176", value51);
        // These two router values come from initializeRouter's puts under "proxykey173" and
        // "proxykey174".
        Object key55 = context.getValue("proxykey173");
        Object key56 = context.getValue("proxykey174");
        ((VertxHttpRecorder)key63).mountFrameworkRouter((RuntimeValue)key55, (RuntimeValue)key56, "/q/");
        // The consumer carries the "proxykey171" handler and is passed to finalizeRouter as its
        // Consumer argument.
        locals[1] = new HandlerConsumer();
        Object key58 = locals[1];
        Object key59 = context.getValue("proxykey171");
        ((HandlerConsumer) key58).setHandler((Handler)key59);
        locals[2] = key58;
        // An initial capacity of 1 fits the single filter added below.
        locals[5] = new ArrayList(1);
        // The filter wraps the handler read from "proxykey49" and is given priority 300 before it
        // is added to the list.
        locals[3] = new Filters.SimpleFilter();
        Object key60 = locals[3];
        Object key61 = context.getValue("proxykey49");
        ((Filters.SimpleFilter) key60).setHandler((Handler)key61);
        ((Filters.SimpleFilter) key60).setPriority(300);
        locals[4] = key60;
        Object key64 = locals[5];
        Object key65 = locals[4];
        ((Collection) key64).add(key65);
        locals[6] = key64;
        locals[7] = Config.LiveReloadConfig;
        // This Optional argument is always empty here.
        locals[8] = Optional.empty();
        locals[9] = Config.HttpConfiguration;
        locals[10] = Config.ShutdownConfig;
        // Launch mode NORMAL, the false flag, the null argument and the "/" path are fixed values.
        // None of them is read from configuration.
        LaunchMode key68 = LaunchMode.NORMAL;
        Boolean key69 = false;
        // The executor from "proxykey51" is passed as finalizeRouter's last argument.
        Executor key70 = (Executor)context.getValue("proxykey51");
        ((VertxHttpRecorder)key63).finalizeRouter((BeanContainer)context.getValue("proxykey155"), (Consumer)locals[2], (List)locals[6], (Supplier)context.getValue("proxykey57"), (LiveReloadConfig)locals[7], (Optional)locals[8], (RuntimeValue)context.getValue("proxykey173"), "/", key68, key69, null, (HttpConfiguration)locals[9], (GracefulShutdownFilter)context.getValue("proxykey176"), (ShutdownConfig)locals[10], key70);
    }
}
