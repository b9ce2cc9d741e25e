/*
 * Holds the StandIn server for the tests and supplies the runner that resets it before each test
 * method.
 */
package com.evlalia.digipro

import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.Sandbox
import stubs.StandInServer

/**
 * The stand-in backend (stubs/) for the tests and the start: one server per Robolectric sandbox,
 * started before the app first touches Network, which reads its URL from digipro.baseUrl once.
 */
object StandIn {
    /**
     * The property is set inside the initialiser, so whichever code first touches StandIn also
     * puts the URL in place before Network can read it.
     */
    val server: StandInServer = StandInServer().start().also { System.setProperty("digipro.baseUrl", it.url()) }

    /** Starts the server on first use and puts its state back to the seed. */
    @JvmStatic
    fun reset() = server.reset()
}

/** AppTest's runner: resets the stand-in in the test's sandbox before the app is created. */
class StandInRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        // Reflection through the sandbox's bootstrapped class reaches the StandIn copy that the
        // app under test sees. reset is @JvmStatic, so invoke(null) needs no instance. Resetting
        // before super.beforeTest puts the seed back before the app is created.
        sandbox.bootstrappedClass<Any>(StandIn::class.java).getMethod("reset").invoke(null)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
