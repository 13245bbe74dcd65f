package com.dalnotix.guangying;

import com.dalnotix.guangying.server.GyServer;
import com.tencent.imsdk.service.ImService;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import java.io.IOException;

/**
 * Robolectric runner that starts the replacement server (stubs/server) once per JVM on a free
 * loopback port and points the app at it (gy.server.url) before any GyApplication is created. The
 * server's classes, this runner and the IM service's side stay outside Robolectric's sandbox, so tests,
 * the server and the app see the same server and IM service.
 */
public class GyTestRunner extends RobolectricTestRunner {

    private static GyServer sServer;

    public GyTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        server();
    }

    public static synchronized GyServer server() {
        if (sServer == null) {
            try {
                sServer = GyServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("gy.server.url", sServer.baseUrl());
        }
        return sServer;
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("com.dalnotix.guangying.server")
                .doNotAcquireClass(GyTestRunner.class)
                .doNotAcquireClass(ImService.class)
                .build();
    }
}
