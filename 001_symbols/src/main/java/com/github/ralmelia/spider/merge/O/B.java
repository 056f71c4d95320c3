package com.github.ralmelia.spider.merge.O;

import com.github.ralmelia.spider.merge.N.t;
import com.github.ralmelia.spider.merge.P.b;

import org.antlr.v4.runtime.atn.LexerATNSimulator;

public class B extends LexerATNSimulator {
    public B(t recognizer, a atn, b[] decisionToDFA, Y sharedContextCache) {
        super(recognizer, atn.atn, decisionToDFA, sharedContextCache);
    }
}
