#!/bin/sh
# Compiles stubs/, the R classes and every part's file that build/left-out.txt does not name.
# The first argument is the class path.
set -e
touch build/left-out.txt
find stubs/src/main/java [0-9][0-9][0-9]_*/src/main/java target/generated-sources/r -name '*.java' \
  | sort | grep -vxF -f build/left-out.txt > target/sources.txt || true
mkdir -p target/classes
javac -J-Xmx8g -nowarn -proc:none -encoding UTF-8 --release 17 -g -Xmaxerrs 1000 \
  -d target/classes -cp "$1" @target/sources.txt
