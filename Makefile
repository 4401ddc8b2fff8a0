# Builds the program folder target/: launch.jar and, from the stand-in, the archive lib/ofd it starts.
all: target/launch.jar

target/lib/ofd: stubs/a/a/a/b/ofd.java
	javac -d target/stub $<
	mkdir -p target/lib
	jar cf $@ -C target/stub .

target/launch.jar: src/main/java/launch.java target/lib/ofd
	javac -cp target/stub -d target/classes $<
	printf 'Main-Class: launch\nClass-Path: lib/ofd\n' > target/manifest
	jar cfm $@ target/manifest -C target/classes .

test: all
	sh src/test/launch.sh

.PHONY: all test
