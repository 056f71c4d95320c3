package com.github.ralmelia.spider.merge.symbols;

import com.github.ralmelia.spider.merge.N.J;
import com.github.ralmelia.spider.merge.N.d;
import com.github.ralmelia.spider.merge.N.t;
import com.github.ralmelia.spider.merge.O.B;
import com.github.ralmelia.spider.merge.O.Y;
import com.github.ralmelia.spider.merge.O.a;
import com.github.ralmelia.spider.merge.O.k;
import com.github.ralmelia.spider.merge.P.b;
import com.github.ralmelia.spider.merge.RMf;

public final class SymbolTable extends t {

	protected static final Y resolver = new Y();

	// Built from a table of literal names, a table of symbolic names and no display names.
	public static final J symbolNames = new J(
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
	public static final String[] labels = new String[42];

	static {
		// Each label falls back from the literal name to the symbolic name, then to a fixed placeholder.
		for (int i = 0; i < SymbolTable.labels.length; i++) {
			SymbolTable.labels[i] = SymbolTable.symbolNames.b(i);
			if (SymbolTable.labels[i] == null) {
				SymbolTable.labels[i] = SymbolTable.symbolNames.c(i);
			}

			if (SymbolTable.labels[i] == null) {
				SymbolTable.labels[i] = RMf.d("");
			}
		}
	}

	public static final a alphabet = new k().b(RMf.d("").toCharArray());

	protected static final b[] symbols = new b[alphabet.d()];

	static {
		for (int i = 0; i < SymbolTable.alphabet.d(); i++) {
			SymbolTable.symbols[i] = new b(SymbolTable.alphabet.b(i), i);
		}
	}

	public SymbolTable(d input) {
		super(input);
		b = new B(this, SymbolTable.alphabet, SymbolTable.symbols, SymbolTable.resolver);
	}

	@Override
	public final a d() {
		return SymbolTable.alphabet;
	}
}
