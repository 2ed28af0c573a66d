/*
 * Creates two routers, each by calling initializeRouter with the same supplier read from
 * "proxykey57". The results are published as "proxykey173" and "proxykey174" so the finalizeRouter
 * step can mount and finalize them. It then registers three routes. "/openapi" goes on the second
 * router with the "proxykey23" handler in BLOCKING mode. "/swagger-ui.html" and its trailing-*
 * variant go on the first router with the "proxykey64" handler in NORMAL mode.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.vertx.core.Handler;

import java.util.function.Function;
import java.util.function.Supplier;

public class VertxHttpProcessor$initializeRouter_2005395277 implements StartupTask {
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        deploy_0(context, new Object[7]);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        locals[0] = new VertxHttpRecorder();
        Object key45 = locals[0];
        // The supplier is read twice under the same key, once for each router, so both routers are
        // built from the same source.
        Object value29 = context.getValue("proxykey57");
        Object value30 = ((VertxHttpRecorder)key45).initializeRouter((Supplier)value29);
        // The first router is later passed to finalizeRouter as its RuntimeValue and is also the
        // first argument of mountFrameworkRouter.
        context.putValue("proxykey173", value30);
        Object key46 = context.getValue("proxykey57");
        Object value31 = ((VertxHttpRecorder)key45).initializeRouter((Supplier)key46);
        context.putValue("proxykey174", value31);
        // The route is defined only by its path and is passed to addRoute as a Function.
        locals[1] = new BasicRoute();
        Object key49 = locals[1];
        ((BasicRoute) key49).setPath("/openapi");
        locals[2] = key49;
        Object key51 = context.getValue("proxykey174");
        Object key52 = locals[2];
        Object key53 = context.getValue("proxykey23");
        // "/openapi" is registered as BLOCKING, while both swagger routes below use NORMAL.
        HandlerType key54 = HandlerType.BLOCKING;
        ((VertxHttpRecorder)key45).addRoute((RuntimeValue)key51, (Function)key52, (Handler)key53, key54);
        locals[3] = new BasicRoute();
        Object key56 = locals[3];
        ((BasicRoute) key56).setPath("/swagger-ui.html");
        locals[4] = key56;
        Object key58 = context.getValue("proxykey173");
        Object key59 = locals[4];
        Object key60 = context.getValue("proxykey64");
        HandlerType key61 = HandlerType.NORMAL;
        ((VertxHttpRecorder)key45).addRoute((RuntimeValue)key58, (Function)key59, (Handler)key60, key61);
        // The trailing-* pattern covers paths that continue past "/swagger-ui.html". Both swagger
        // routes share the same handler and router.
        locals[5] = new BasicRoute();
        Object key63 = locals[5];
        ((BasicRoute) key63).setPath("/swagger-ui.html*");
        locals[6] = key63;
        Object key65 = context.getValue("proxykey173");
        Object key66 = locals[6];
        Object key67 = context.getValue("proxykey64");
        HandlerType key68 = HandlerType.NORMAL;
        ((VertxHttpRecorder)key45).addRoute((RuntimeValue)key65, (Function)key66, (Handler)key67, key68);
    }
}
