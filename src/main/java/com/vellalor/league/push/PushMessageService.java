/*
 * Subclasses the JPush common service without changing its behaviour: the only override passes
 * dump straight to the superclass.
 */
package com.vellalor.league.push;

import cn.jpush.android.service.JCommonService;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public class PushMessageService extends JCommonService {
    @Override
    protected void dump(FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strings) {
        super.dump(fileDescriptor, printWriter, strings);
    }
}
