/*
 * Stand-in for the class of this name that the Quarkus build generates, which exists only in a built
 * application: it holds the configuration objects that the startup steps read, filled from the
 * configuration.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

public class Config {
    public static HttpConfiguration HttpConfiguration = ConfigInstantiator.handleObject(HttpConfiguration::new);
    public static LiveReloadConfig LiveReloadConfig = ConfigInstantiator.handleObject(LiveReloadConfig::new);
    public static io.quarkus.runtime.shutdown.ShutdownConfig ShutdownConfig = ConfigInstantiator.handleObject(io.quarkus.runtime.shutdown.ShutdownConfig::new);
    public static HttpBuildTimeConfig HttpBuildTimeConfig = ConfigInstantiator.handleObject(HttpBuildTimeConfig::new);
}
