/*
 * Adapts an RxJava Scheduler to java.util.concurrent.Executor by scheduling each command directly.
 * It offers shared instances for the computation, IO and Android main-thread schedulers.
 */
package com.dorretia.ratengoods.ui.scanner.utils

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.Executor

internal class SchedulerBoundExecutor(private val scheduler: Scheduler) : Executor {

    override fun execute(command: Runnable?) {
        // Null commands are silently dropped.
        command?.apply {
            scheduler.scheduleDirect(this)
        }
    }

    companion object {

        val COMPUTATION = SchedulerBoundExecutor(Schedulers.computation())
        val IO = SchedulerBoundExecutor(Schedulers.io())
        val MAIN = SchedulerBoundExecutor(AndroidSchedulers.mainThread())
    }
}
