// Stand-in for the program archive (lib/ofd) that the launcher starts: it prints the arguments it was handed.
package a.a.a.b;

public class ofd {
	public static void main(String args[]) {
		System.out.println("ofd: " + String.join(" ", args));
	}
}
