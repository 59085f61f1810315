package com.bramevik.renataanimalhealthapp

import com.bramevik.stub.StubServer
import org.junit.rules.ExternalResource

/** Starts the stub server for one test and points the app's base URL setting at it. */
class StubServerRule : ExternalResource() {
    override fun before() {
        System.setProperty("renata.baseUrl", StubServer.start(0))
    }

    override fun after() = StubServer.stop()
}
