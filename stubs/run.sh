#!/bin/sh
# Start command: starts the server stand-in, runs the app's launcher in Robolectric (its host here)
# and prints the screen in front, then stops the server.
set -e
cd "$(dirname "$0")/.."
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
java -cp "target/test-classes:target/classes:$(cat target/classpath.txt)" standin.StandInServer &
SERVER=$!
trap 'kill $SERVER' EXIT
mvn -B -q surefire:test -Dtest=AppRunner
