/*
 * Starts the HTTP server by running the four Vert.x HTTP startup steps directly, then checks
 * routing, CORS and shutdown. The test fills one StartupContext with the values the steps read: a
 * Vert.x supplier, an integer supplier, an executor that runs tasks inline, a bean container that
 * returns one RouterProducer, three route handlers and a CORS filter. The steps run in a fixed
 * order because each one reads what the earlier ones stored. After the requests, closing the
 * context and Vert.x must leave the port refusing connections.
 */
package io.quarkus.deployment.steps;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.net.ConnectException;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ManagedContext;
import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.RouterProducer;
import io.quarkus.vertx.http.runtime.cors.CORSFilter;
import io.vertx.core.Handler;
import io.vertx.core.Vertx;
import io.vertx.ext.web.RoutingContext;

import org.junit.jupiter.api.Test;

/**
 * Runs the four HTTP startup steps as the Quarkus runtime does: in order, on one StartupContext that
 * holds what the steps before them and the other extensions store.
 */
public class VertxHttpProcessorStepsTest {

    /**
     * One client serves every request, including the final one that must be refused.
     */
    private final HttpClient client = HttpClient.newHttpClient();

    @Test
    public void stepsStartTheServerWithTheRoutesAndTheFilter() throws Exception {
        // Binding port 0 yields a free port, and the socket closes again at once so the server can
        // take that port.
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // Set as system properties before the steps and Config are used, so the server listens on
        // the loopback host at the chosen port.
        System.setProperty("quarkus.http.host", "127.0.0.1");
        System.setProperty("quarkus.http.port", String.valueOf(port));
        // The steps need ArC running; the finally block shuts it down.
        Arc.initialize();
        Vertx vertx = Vertx.vertx();
        RouterProducer routerProducer = new RouterProducer();
        StartupContext context = new StartupContext();
        try {
            context.putValue("proxykey57", (Supplier<Vertx>) () -> vertx);
            context.putValue("proxykey28", (Supplier<Integer>) () -> 1);
            context.putValue("proxykey51", (Executor) Runnable::run);
            // Each factory from this container hands back the one RouterProducer, cast to the
            // requested type; it has no request context.
            context.putValue("proxykey155", new BeanContainer() {
                @Override
                public <T> Factory<T> instanceFactory(Class<T> type, Annotation... qualifiers) {
                    return () -> () -> type.cast(routerProducer);
                }

                @Override
                public ManagedContext requestContext() {
                    return null;
                }
            });
            // Each handler ends the response with a fixed body, so the body shows which route
            // answered.
            context.putValue("proxykey23", answer("openapi"));
            context.putValue("proxykey64", answer("swagger-ui"));
            context.putValue("proxykey171", answer("default"));
            context.putValue("proxykey49", new CORSFilter(Config.HttpConfiguration.cors));

            // The body handler and router are set up first, the router is finalized next, and the
            // socket opens last.
            new VertxHttpProcessor$bodyHandler1204734842().deploy(context);
            new VertxHttpProcessor$initializeRouter_2005395277().deploy(context);
            new VertxHttpProcessor$finalizeRouter_617594651().deploy(context);
            new VertxHttpProcessor$openSocket_2064782366().deploy(context);

            String root = "http://127.0.0.1:" + port;
            assertEquals("openapi", get(root + "/q/openapi").body());
            assertEquals("swagger-ui", get(root + "/swagger-ui.html").body());
            // A path under swagger-ui.html reaches the same handler.
            assertEquals("swagger-ui", get(root + "/swagger-ui.html/index.html").body());
            // The reset path has no route of its own here, so the default handler answers it.
            assertEquals("default", get(root + "/admin/reset").body());
            // A preflight request, which the CORS filter answers by echoing the origin.
            HttpResponse<String> preflight = client.send(HttpRequest.newBuilder(URI.create(root + "/admin/reset"))
                    .method("OPTIONS", HttpRequest.BodyPublishers.noBody()).header("Origin", "http://example.org")
                    .header("Access-Control-Request-Method", "POST").build(), HttpResponse.BodyHandlers.ofString());
            assertEquals(200, preflight.statusCode());
            assertEquals("http://example.org", preflight.headers().firstValue("Access-Control-Allow-Origin").orElse(null));
        } finally {
            // The context, Vert.x and ArC are stopped even when an assertion fails, so the port is
            // released.
            context.close();
            vertx.close();
            Arc.shutdown();
        }
        // After shutdown nothing listens on the port, so the request must fail with exactly
        // ConnectException, not a subclass or another IOException.
        IOException refused = assertThrows(IOException.class, () -> get("http://127.0.0.1:" + port + "/q/openapi"));
        assertEquals(ConnectException.class, refused.getClass());
    }

    /**
     * A route handler that ends the response with the given body.
     */
    private static Handler<RoutingContext> answer(String body) {
        return route -> route.response().end(body);
    }

    /**
     * A blocking GET that returns the body as a string.
     */
    private HttpResponse<String> get(String uri) throws IOException, InterruptedException {
        return client.send(HttpRequest.newBuilder(URI.create(uri)).build(), HttpResponse.BodyHandlers.ofString());
    }
}
