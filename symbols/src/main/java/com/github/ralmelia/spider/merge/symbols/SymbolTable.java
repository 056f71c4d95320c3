/*
 * Tokenizes character input with the ANTLR lexer runtime, driven by a serialized ATN that is
 * loaded once at class initialization. Static setup builds the vocabulary, a token-name table and
 * one DFA per ATN decision. Each instance joins these static tables to its own LexerATNSimulator,
 * so DFA states and cached contexts found by one lexer are reused by the others.
 */
package com.github.ralmelia.spider.merge.symbols;

import com.github.ralmelia.spider.merge.RMf;

import org.antlr.v4.runtime.CharStream;
import org.antlr.v4.runtime.Lexer;
import org.antlr.v4.runtime.VocabularyImpl;
import org.antlr.v4.runtime.atn.ATN;
import org.antlr.v4.runtime.atn.ATNDeserializer;
import org.antlr.v4.runtime.atn.LexerATNSimulator;
import org.antlr.v4.runtime.atn.PredictionContextCache;
import org.antlr.v4.runtime.dfa.DFA;

public final class SymbolTable extends Lexer {

	/**
	 * Passed to every simulator built in the constructor, so cached prediction contexts last
	 * across all lexer instances.
	 */
	protected static final PredictionContextCache _sharedContextCache = new PredictionContextCache();

	// Built from a table of literal names, a table of symbolic names and no display names.
	public static final VocabularyImpl VOCABULARY = new VocabularyImpl(
		new String[] {
			null,
			RMf.d(""), RMf.d(""), RMf.d(""), RMf.d(""),
			null, null, null,
			RMf.d(""), RMf.d(""), RMf.d(""), RMf.d(""), RMf.d(""),
			RMf.d(""), RMf.d(""), RMf.d(""), RMf.d(""), RMf.d(""),
			RMf.d(""), RMf.d(""), RMf.d(""), RMf.d(""), RMf.d(""),
			RMf.d(""), RMf.d(""), RMf.d(""), RMf.d(""), RMf.d(""),
			RMf.d(""), RMf.d(""), RMf.d(""), RMf.d(""), RMf.d(""),
			RMf.d(""), RMf.d(""), RMf.d(""), RMf.d(""), RMf.d(""),
			RMf.d("")
		},
		new String[] {
			null, null, null, null, null,
			RMf.d(""), RMf.d(""),
			RMf.d(""), RMf.d(""), RMf.d(""), RMf.d(""),
			RMf.d(""), RMf.d(""), RMf.d(""), RMf.d(""), RMf.d(""),
			RMf.d(""), RMf.d(""), RMf.d(""), RMf.d(""),
			RMf.d(""), RMf.d(""), RMf.d(""), RMf.d(""), RMf.d(""),
			RMf.d(""), RMf.d(""), RMf.d(""), RMf.d(""),
			RMf.d(""), RMf.d(""), RMf.d(""),
			RMf.d(""), RMf.d(""),
			RMf.d(""), RMf.d(""), RMf.d(""), RMf.d(""),
			RMf.d(""), RMf.d(""), RMf.d(""), RMf.d("")
		},
		null
	);

	@Deprecated
	public static final String[] tokenNames = new String[42];

	static {
		// Each token name falls back from the literal name to the symbolic name, then to a fixed placeholder.
		for (int i = 0; i < SymbolTable.tokenNames.length; i++) {
			// The literal table has 39 entries and the symbolic table 42, so entries from index 39
			// upward come from the symbolic name or the placeholder.
			SymbolTable.tokenNames[i] = SymbolTable.VOCABULARY.getLiteralName(i);
			if (SymbolTable.tokenNames[i] == null) {
				SymbolTable.tokenNames[i] = SymbolTable.VOCABULARY.getSymbolicName(i);
			}

			if (SymbolTable.tokenNames[i] == null) {
				SymbolTable.tokenNames[i] = RMf.d("");
			}
		}
	}

	/**
	 * Static fields initialize in textual order, so the ATN must be declared before
	 * _decisionToDFA, whose size reads its decision count.
	 */
	public static final ATN _ATN = new ATNDeserializer().deserialize(RMf.d("").toCharArray());

	protected static final DFA[] _decisionToDFA = new DFA[_ATN.getNumberOfDecisions()];

	static {
		for (int i = 0; i < SymbolTable._ATN.getNumberOfDecisions(); i++) {
			// Each DFA is indexed by its decision number, which the simulator uses to find the
			// cache for a decision.
			SymbolTable._decisionToDFA[i] = new DFA(SymbolTable._ATN.getDecisionState(i), i);
		}
	}

	public SymbolTable(CharStream input) {
		super(input);
		// Setting _interp is what lets the inherited token-matching code run against this ATN.
		_interp = new LexerATNSimulator(this, SymbolTable._ATN, SymbolTable._decisionToDFA, SymbolTable._sharedContextCache);
	}

	@Override
	public final ATN getATN() {
		return SymbolTable._ATN;
	}

	@Override
	public String[] getRuleNames() {
		return null;
	}

	@Override
	public String getGrammarFileName() {
		return null;
	}
}
