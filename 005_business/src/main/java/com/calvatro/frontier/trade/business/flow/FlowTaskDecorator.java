/*
 * Wraps tasks given to a Spring executor so they run with the company ID and locale of the thread
 * that submitted them. Each wrapper captures both values when it is built, installs them on the
 * worker thread before running the task, and resets them afterwards so reused pool threads do not
 * carry them into later tasks.
 */
package com.calvatro.frontier.trade.business.flow;

import com.calvatro.project.support.session.SessionHelper;

import java.util.Locale;

import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.context.i18n.SimpleLocaleContext;
import org.springframework.core.task.TaskDecorator;

/**
 * 异步执行时将公司ID与语言环境复制到新线程
 */
public class FlowTaskDecorator implements TaskDecorator {

    @Override
    public Runnable decorate(Runnable runnable) {
        return new CopyCompanyIdOnRun(runnable);
    }

    public static class CopyCompanyIdOnRun implements Runnable {
        private Runnable runnable;

        private Long companyId;

        private Locale locale;

        public CopyCompanyIdOnRun(Runnable runnable) {
            this.runnable = runnable;

            // Read here, while the task is being decorated and before it reaches a worker thread.
            this.companyId = SessionHelper.getCompanyId();
            this.locale = SessionHelper.getLocale();
        }

        @Override
        public void run() {
            try {
                SessionHelper.setCompanyId(companyId);
                LocaleContextHolder.setLocaleContext(new SimpleLocaleContext(locale));

                runnable.run();
            } finally {
                SessionHelper.clearSessionCopy();
                LocaleContextHolder.resetLocaleContext();
            }
        }
    }

}
