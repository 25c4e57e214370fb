// Stand-in for the platform flow engine's run lock: keeps two runs of one flow code from running at once.
package com.calvatro.util.flow.core.service;

public interface IFlowLock {

    boolean tryLock(String flowCode, String flow);

    void unlock(String flowCode, String flow);
}
